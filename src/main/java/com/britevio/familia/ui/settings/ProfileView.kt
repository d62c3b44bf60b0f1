package com.britevio.familia.ui.settings

import android.net.Uri
import com.britevio.familia.ui.base.ActivityResult
import com.britevio.familia.ui.permissions.PermissionResult
import com.britevio.familia.ui.setup.SetupView

/**
 * Interface for the profile view
 */
interface ProfileView : SetupView {
    /**
     * Stream of names to save.
     */
    fun nameStream(): d.a.j_2<String>
    fun setAvatar(uri: Uri)
    fun setName(name: String)
    fun usernameChanges(): d.a.j_2<String>
    fun saveClicks(): d.a.j_2<Unit>
    fun permissionRequests(): d.a.j_2<PermissionResult>
    /**
     * Refreshes the shown profile data.
     */
    fun reloadProfile()
    fun logoutClicks(): d.a.j_2<Unit>
    fun resultStream(): d.a.j_2<ActivityResult>
    fun showProgress()
}
