/*
 * Maps each activity from the Allow stream to a location permission request on the presenter's
 * checker, emitting Unit.
 */
package com.britevio.familia.ui.permissions

import android.app.Activity
import io.reactivex.functions.Function

internal class PermissionRequester(private val presenter: PermissionsPresenter) : Function<Activity, Unit> {

    override fun apply(t: Activity) {
        requestPermission(t)
    }

    fun requestPermission(activity: Activity) {
        // 901 is matched again in PermissionResultHandler
        presenter.permissions.requestLocationPermission(activity, 901)
    }
}
