/*
 * Declares what the profile screen adds to SetupView: streams of names, clicks, permission and
 * activity results, and calls that show the avatar, name, reload and a register error.
 */
package com.britevio.familia.ui.settings

import android.net.Uri
import com.britevio.familia.ui.base.ActivityResult
import com.britevio.familia.ui.permissions.PermissionResult
import com.britevio.familia.ui.setup.SetupView
import io.reactivex.Observable

/**
 * Interface for the profile view
 */
interface ProfileView : SetupView {
    /**
     * The presenter subscribes to this once per next click and sends each name it emits to the
     * server.
     */
    fun nameStream(): Observable<String>
    fun setAvatar(uri: Uri)
    fun setName(name: String)
    fun nameChanges(): Observable<String>
    fun saveClicks(): Observable<Unit>
    fun permissionRequests(): Observable<PermissionResult>
    /**
     * Called by ReloadAction at the end of every name update, whether the server call succeeded or
     * not.
     */
    fun reloadProfile()
    fun logoutClicks(): Observable<Unit>
    fun resultStream(): Observable<ActivityResult>
    fun showRegisterError()
}
