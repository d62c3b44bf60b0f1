/*
 * Logs a failed avatar download with the user's id, the exception and its message.
 */
package com.britevio.familia.avatar

import io.reactivex.functions.Consumer
import timber.log.Timber

class AvatarDownloadErrorLogger(private val user: UserWithAvatar) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        Timber.e(t, "Failed to download avatar for ${user.userId} ${t.message}")
    }
}
