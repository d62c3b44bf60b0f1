/*
 * Logs at debug level that a user's avatar was downloaded, with its id and server path.
 */
package com.britevio.familia.avatar

import io.reactivex.functions.Action
import timber.log.Timber

class AvatarDownloadSuccessLogger(private val user: UserWithAvatar) : Action {
    override fun run() {
        Timber.d("Downloaded avatar for ${user.userId} from ${user.avatarServerPath}")
    }
}
