/*
 * Logs at debug level the mapper's user and their avatar server path.
 */
package com.britevio.familia.avatar

import io.reactivex.functions.Action
import timber.log.Timber

class FileDownloadLogger(private val parent: DownloadedFileMapper) : Action {
    override fun run() {
        val user = parent.user
        Timber.d("Downloaded file for user ${user.userId} from ${user.avatarServerPath}")
    }
}
