package com.britevio.familia.avatar

/**
 * toString uses the label UserWithAvatar rather than the class name.
 */
data class UserAvatar(val userId: String, val avatarServerPath: String) {
    override fun toString(): String {
        return "UserWithAvatar(userId=$userId, avatarServerPath=$avatarServerPath)"
    }
}
