package com.britevio.familia.ui

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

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
    }
}
