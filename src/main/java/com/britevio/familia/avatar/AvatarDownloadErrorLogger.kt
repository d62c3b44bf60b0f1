package com.britevio.familia.avatar

import d.a.d.d_2
import l.a.b_2

/**
 * Logs the user id with the throwable's message; a null message prints as null.
 */
class AvatarDownloadErrorLogger(private val user: UserAvatar) : d_2<Throwable> {
    override fun accept(t: Throwable) {
        b_2.a(t, "Failed to download avatar for ${user.userId} ${t.message}")
    }
}
