/*
 * Wires the permission screen's three streams and merges them into one Observable<Unit> for the
 * base presenter. An Allow click fetches the view's activity stream and requests location
 * permission, each result goes to onPermissionGranted or onPermissionDenied, and the activity
 * stream separately feeds MinimumStepsMapper and then PageCountHandler.
 */
package com.britevio.familia.ui.permissions

import com.britevio.familia.SettingsProvider
import com.britevio.familia.location.LocationChangeRegistrar
import com.britevio.familia.ui.login.LoginNavigator
import com.britevio.familia.ui.setup.BaseLoginPresenter
import io.reactivex.Observable

class PermissionsPresenter(
        internal val permissions: PermissionChecker,
        settings: SettingsProvider,
        private val navigator: LoginNavigator,
        private val locationRegistrar: LocationChangeRegistrar

) : BaseLoginPresenter<PermissionsView>(permissions, settings, navigator) {

    override fun bindEvents(view: PermissionsView): Observable<Unit> {
        val allow = view.allowIntent()
                .flatMap(ActivityStreamMapper(view))
                .map(PermissionRequester(this))
        val results = view.permissionIntent()
                .map(PermissionResultHandler(this))
        val pages = view.activityStream()
                .map(MinimumStepsMapper(this))
                .map(PageCountHandler(view))
        return allow.mergeWith(results)
                .mergeWith(pages)
    }

    /**
     * Granted and denied results both end in startLocationTracking, which registers for location
     * changes and navigates to LOCATION; denial reaches it through handleAllowed.
     */
    fun onPermissionDenied() {
        handleAllowed()
    }

    fun onPermissionGranted() {
        startLocationTracking()
    }

    private fun handleAllowed() {
        startLocationTracking()
    }

    private fun startLocationTracking() {
        locationRegistrar.registerLocationChanges()
        navigator.navigate(LoginNavigator.Destination.LOCATION)
    }

}
