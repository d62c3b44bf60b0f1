package com.britevio.familia.avatar

import d.a.d.h_2

object NonBlankAvatarFilter : h_2<UserAvatar> {
    /**
     * Empty or whitespace-only server paths are rejected, so those users get no download.
     */
    override fun test(user: UserAvatar): Boolean {
        return !user.avatarServerPath.isBlank()
    }
}
