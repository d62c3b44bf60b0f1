/*
 * Implements PermissionChecker on the Android permission APIs: checks read the grant state for the
 * stored context, and each request asks for exactly one permission through ActivityCompat. Results
 * are not returned here; Android delivers them to the activity's permission result callback with
 * the same request code.
 */
package com.britevio.familia.ui.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

internal class PermissionManager(private val context: Context) : PermissionChecker {

    override fun hasCameraPermission(): Boolean {
        return isPermissionGranted(android.Manifest.permission.CAMERA)
    }

    override fun hasPhoneStatePermission(): Boolean {
        return isPermissionGranted(android.Manifest.permission.READ_PHONE_STATE)
    }

    override fun hasLocationPermission(): Boolean {
        return isPermissionGranted(android.Manifest.permission.ACCESS_FINE_LOCATION)
    }

    override fun hasCallPhonePermission(): Boolean {
        return isPermissionGranted(android.Manifest.permission.CALL_PHONE)
    }

    override fun requestCameraPermission(activity: Activity, requestCode: Int) {
        requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), requestCode)
    }

    override fun requestLocationPermission(activity: Activity, requestCode: Int) {
        requestPermissions(activity, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), requestCode)
    }

    /**
     * The call returns at once and the dialog is shown asynchronously; it needs an Activity, which
     * is why requests take one while checks use the context.
     */
    private fun requestPermissions(activity: Activity, permissions: Array<String>, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode)
    }

    /**
     * True only for PERMISSION_GRANTED, so a denied permission and one never asked for both give
     * false.
     */
    private fun isPermissionGranted(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }


}
