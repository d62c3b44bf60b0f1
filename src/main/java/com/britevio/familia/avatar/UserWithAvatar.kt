package com.britevio.familia.avatar

data class UserWithAvatar(val userId: String, val avatarServerPath: String)
