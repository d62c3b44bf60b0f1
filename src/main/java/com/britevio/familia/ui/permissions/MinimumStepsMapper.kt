package com.britevio.familia.ui.permissions

import android.app.Activity
import io.reactivex.functions.Function

internal class MinimumStepsMapper(private val presenter: PermissionsPresenter) : Function<Activity, Int> {
    override fun apply(t: Activity): Int {
        return minimumSteps(t)
    }

    /**
     * PageCountHandler reads the minimum step count as a page count.
     */
    fun minimumSteps(activity: Activity): Int {
        return presenter.getMinimumSteps(activity)
    }
}
