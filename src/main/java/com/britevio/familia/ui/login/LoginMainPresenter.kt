/*
 * Routes the login entry screen once, when events are bound: straight to the main screen if setup
 * is complete, otherwise to registration. The stream it returns never emits.
 */
package com.britevio.familia.ui.login

import com.britevio.familia.SettingsProvider
import com.britevio.familia.ui.base.BasePresenter
import com.britevio.familia.ui.permissions.PermissionChecker
import io.reactivex.Observable

class LoginMainPresenter(
    private val settings: SettingsProvider,
    private val permissions: PermissionChecker,
    private val navigator: LoginNavigator
) : BasePresenter<LoginMainView>(), LoginViewContract<LoginMainView> {
    override fun bindEvents(view: LoginMainView): Observable<Unit> {
        if (!needsLogin()) {
            navigator.finishToMain()
        } else {

            navigator.navigateToRegister()

        }
        return Observable.never()
    }

    private fun needsLogin(): Boolean {
        // Any one of these is enough: a blank or whitespace-only username, device admin still
        // needed, or no location permission.
        return settings.username.isBlank() || navigator.needsDeviceAdmin() || !permissions.hasLocationPermission()
    }

}
