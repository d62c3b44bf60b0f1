package com.britevio.familia.ui

import android.app.Activity
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.view.inputmethod.InputMethodManager
import com.britevio.familia.R
import com.britevio.familia.admin.FamiliaDeviceAdminReceiver

class DeviceUtils {

    companion object {

        /**
         * Does nothing for a null activity or when no view has focus, because the window token
         * comes from the focused view.
         */
        fun hideKeyboard(activity: Activity?) {
            activity?.let {
                val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                //Find the currently focused view, so we can grab the correct window token from it.
                var view = it.currentFocus
                if (view != null) {
                    // HIDE_NOT_ALWAYS leaves open a keyboard the user explicitly forced to show.
                    imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
        }

        /**
         * Keeps the activity in its current orientation.
         */
        fun lockOrientation(activity: Activity?) {
            activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
        }

        /**
         * Asks the system to make FamiliaDeviceAdminReceiver a device administrator.
         */
        fun requestDeviceAdmin(activity: Activity?) {
            activity?.startActivity(Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
                .putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, ComponentName(activity, FamiliaDeviceAdminReceiver::class.java))
                .putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, activity.getString(R.string.admin_confirmation_description)))
        }
    }
}
