/*
 * Forwards every click on the attached view to the panic activity's callStopAlarm, whichever view
 * was clicked.
 */
package com.britevio.familia.ui.panic

import android.view.View

/**
 * Panic click listener
 */
internal class PanicClickListener(private val activity: PanicActivity) : android.view.View.OnClickListener {

    override fun onClick(view: View) {
        activity.callStopAlarm()
    }
}
