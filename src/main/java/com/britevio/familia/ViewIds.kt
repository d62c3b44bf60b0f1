package com.britevio.familia

/**
 * The views of a group member row (layout group_member_item).
 */
object ViewIds {
    val name = R.id.member_name
    val location = R.id.member_location
    val time = R.id.member_time
    val image = R.id.member_image
}
