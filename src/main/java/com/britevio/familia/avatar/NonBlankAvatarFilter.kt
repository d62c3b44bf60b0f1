/*
 * Lets through only users whose avatar server path is not blank.
 */
package com.britevio.familia.avatar

import io.reactivex.functions.Predicate

object NonBlankAvatarFilter : Predicate<UserWithAvatar> {
    override fun test(user: UserWithAvatar): Boolean {
        return !user.avatarServerPath.isBlank()
    }
}
