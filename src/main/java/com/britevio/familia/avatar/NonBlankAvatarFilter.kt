package com.britevio.familia.avatar

import io.reactivex.functions.Predicate

object NonBlankAvatarFilter : Predicate<UserAvatar> {
    /**
     * Empty or whitespace-only server paths are rejected, so those users get no download.
     */
    override fun test(user: UserAvatar): Boolean {
        return !user.avatarServerPath.isBlank()
    }
}
