package com.britevio.familia.ui.login

import com.britevio.familia.SettingsProvider
import com.britevio.familia.avatar.AvatarProvider
import com.britevio.familia.comm.AvatarDownloader
import com.britevio.familia.comm.CommService
import com.britevio.familia.ui.permissions.PermissionChecker
import com.britevio.familia.ui.rxLog
import com.britevio.familia.ui.setup.BaseLoginPresenter
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

/**
 * [LoginPresenter] enforces the login logic, checking the user's input before logging in.
 */
class LoginPresenter(
    internal val navigator: LoginNavigator,
    internal val api: CommService,
    internal val settings: SettingsProvider,
    permissions: PermissionChecker,
    internal val avatarProvider: AvatarProvider,
    internal val downloader: AvatarDownloader
) : BaseLoginPresenter<LoginView>(permissions, settings, navigator) {

    override fun bindEvents(view: LoginView): Observable<Unit> {
        val emailEvents = view.emailChanges()
        val passwordEvents = view.passwordChanges()

        // combineLatest waits until both fields have emitted once; RxBinding text changes emit the
        // current text on subscribe, so Next is set right away.
        val validity = Observables.combineLatest(emailEvents, passwordEvents)
                .map(ValidityHandler(this, view))

        val signupEvents = view.signupClicks()
                .map(SignupClickHandler(this))

        // For each click, LoginRequestMapper runs before LoginRequestFlow, and both run before
        // HideNextProgressMapper sees the item.
        val loginEvents = view.nextClicks()
                .rxLog("next")
                .map(ShowNextProgressMapper(view))
                .flatMap(LoginRequestMapper(view))
                .flatMap(LoginRequestFlow(this, view))
                .map(HideNextProgressMapper(view))

        val viewEvents = view.activityStream()
                .map(LoginPageMapper(this, view))

        val keyboardEvents = view.keyboardVisibility()
                .map(OpenStateHandler(view))

        // An error from any merged source ends the whole returned stream.
        return validity
                .mergeWith(signupEvents)
                .mergeWith(loginEvents)
                .mergeWith(viewEvents)
                .mergeWith(keyboardEvents)
    }

    /**
     * Check the validity of the login form.
     *
     * @param username
     *   the current username
     * @param password
     *   the current password
     * @return if the user's inputs are valid
     */
    internal fun isValidInput(username: String, password: String): Boolean {
        // E.g. "a@b" passes (3 chars, has '@'); a password needs at least 4 characters, so "abc"
        // fails.
        return username.length > 2 && username.contains('@') && password.length > 3
    }
}
