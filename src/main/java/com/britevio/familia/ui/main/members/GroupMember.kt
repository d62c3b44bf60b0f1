/*
 * Immutable value for one group member: a null lastSeen means no known location, and me marks the
 * current user.
 */
package com.britevio.familia.ui.main.members

import android.location.Location
import android.net.Uri

data class GroupMember (

        val id: String,
        val name: String,
        val avatarUri: Uri,
        val lastSeen: Location? = null,
        val address: String = "",
        val me: Boolean = false)
