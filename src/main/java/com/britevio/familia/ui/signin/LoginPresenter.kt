/*
 * Drives the login screen. bindEvents first records whether the user is logged in from whether a
 * token is stored. It then merges login clicks, logout clicks and a one-time display of the user's
 * name into one stream for BasePresenter to subscribe to.
 */
package com.britevio.familia.ui.signin

import com.britevio.familia.SettingsProvider
import com.britevio.familia.ui.base.BasePresenter
import com.britevio.familia.ui.login.LoginNavigator
import io.reactivex.Observable

class LoginPresenter(private val settings: SettingsProvider, val navigator: LoginNavigator)
    : BasePresenter<LoginView>() {

    /**
     * Prefers the stored name and falls back to the username when the name is blank. For example,
     * a name of "  " yields the username.
     */
    internal fun resolveDisplayName() = if (settings.getName().isNotBlank()) settings.getName() else settings.getUsername()

    override fun bindEvents(view: LoginView): Observable<Unit> {
        // Logged in only when a login saved a token.
        settings.setLoggedIn(settings.accessToken.isNotBlank())

        val login = view.loginClicks
            .doOnNext(LoginConsumer(this))
        val logout = view.logoutClicks
            .doOnNext(LogoutConsumer(this))
        // Emits the stored token once and drops it if blank, so the name is shown only when a
        // token exists.
        val loggedIn = Observable.just(settings.accessToken)
            .filter(NonBlankPredicate)
            .map(UsernameMapper(this, view))

        var start = login
        start = start.mergeWith(logout)
        start = start.mergeWith(loggedIn)

        return start
    }
}
