package com.britevio.familia.comm

data class GroupResponse(val data: GroupData) {
    data class GroupData(val id: String, val users: List<GroupUser>) {
        /** [avatar] is a server-relative path ("/avatars/<id>.jpeg") or blank. */
        data class GroupUser(val id: String, val name: String, val avatar: String, val location: GroupLocation?) {
            data class GroupLocation(
                    val latitude: Double,
                    val longitude: Double,
                    val timestamp: Long,
                    val accuracy: Float,
                    val altitude: Double,
                    val speed: Float,
                    val bearing: Float
            )
        }
    }
}
