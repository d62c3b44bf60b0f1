package com.britevio.familia.comm

import android.net.Uri
import io.reactivex.Observable
import java.io.File

class DefaultAvatarDownloader(private val api: FileDownloaderApi) : AvatarDownloader {
    override fun downloadAvatar(url: String, target: File): Observable<Uri> {
        return api.download(url).map { body ->
            body.use { input -> target.outputStream().use { input.byteStream().copyTo(it) } }
            Uri.fromFile(target)
        }
    }
}
