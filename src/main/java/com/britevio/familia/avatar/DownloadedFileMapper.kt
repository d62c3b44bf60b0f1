/*
 * Maps a downloaded file's Uri to a Completable that completes at once and logs the download; the
 * Uri itself is not used.
 */
package com.britevio.familia.avatar

import android.net.Uri
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class DownloadedFileMapper(val user: UserWithAvatar) : Function<Uri, CompletableSource> {

    override fun apply(t: Uri): Completable {
        return Completable.complete()
                .doOnComplete(FileDownloadLogger(this))
    }
}
