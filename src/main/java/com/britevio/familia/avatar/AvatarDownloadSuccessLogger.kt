package com.britevio.familia.avatar

import d.a.d.a_2
import l.a.b_2

/**
 * Logs the user id together with the server path the avatar came from.
 */
class AvatarDownloadSuccessLogger(private val user: UserAvatar) : a_2 {
    override fun run() {
        b_2.d("Downloaded avatar for ${user.userId} from ${user.avatarServerPath}")
    }
}
