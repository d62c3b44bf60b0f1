/*
 * Contract for checking camera, phone state, call phone and location grants, and for requesting
 * camera or location with a request code.
 */
package com.britevio.familia.ui.permissions

import android.app.Activity

interface PermissionChecker {

    fun hasCameraPermission(): Boolean

    fun hasPhoneStatePermission(): Boolean

    fun hasCallPhonePermission(): Boolean

    fun requestCameraPermission(activity: Activity, requestCode: Int)

    fun requestLocationPermission(activity: Activity, requestCode: Int)

    fun hasLocationPermission() : Boolean

}
