/*
 * Counts how many setup pages the user still has to go through, based on current settings,
 * permissions and the navigator's device-admin check.
 */
package com.britevio.familia.ui.setup

import android.app.Activity
import com.britevio.familia.SettingsProvider
import com.britevio.familia.ui.base.BasePresenter
import com.britevio.familia.ui.permissions.PermissionChecker
import com.britevio.familia.ui.login.LoginNavigator

abstract class BaseLoginPresenter<V : SetupView>(
    private val permissions: PermissionChecker,
    private val settings: SettingsProvider,
    private val navigator: LoginNavigator
) : BasePresenter<V>() {

    fun getMinimumSteps(activity: Activity): Int {
        var steps = 0

        // A blank username adds three steps. For example, a blank username plus a missing location
        // permission, with device admin required, gives 3 + 1 + 1 = 5.
        if (settings.username.isBlank()) {
            ++steps
            ++steps
            ++steps
        }

        if (!permissions.hasLocationPermission()) {
            ++steps
        }

        if (navigator.needsDeviceAdmin()) {
            ++steps
        }

        return steps
    }
}
