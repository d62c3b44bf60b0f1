package com.britevio.familia.ui.permissions

import android.app.Activity
import io.reactivex.functions.Function

internal class ActivityRequestCodeMapper(private val presenter: PermissionsPresenter) : Function<Activity, Int> {
    override fun apply(t: Activity): Int {
        return getRequestCode(t)
    }

    /**
     * The value comes from getMinimumSteps, and GrantedCountHandler reads it as a page count.
     */
    fun getRequestCode(activity: Activity): Int {
        return presenter.getMinimumSteps(activity)
    }
}
