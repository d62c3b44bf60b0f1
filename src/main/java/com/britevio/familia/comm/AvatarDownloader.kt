package com.britevio.familia.comm

import android.net.Uri
import io.reactivex.Observable
import java.io.File

interface AvatarDownloader {
    /** Saves the image at [url] to [target] and emits the file's Uri. */
    fun downloadAvatar(url: String, target: File): Observable<Uri>
}
