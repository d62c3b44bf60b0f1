package com.britevio.familia.ui.setup

import com.britevio.familia.SettingsProvider
import com.britevio.familia.ui.permissions.PermissionChecker
import com.britevio.familia.ui.login.ContextHolder
import com.britevio.familia.ui.login.LoginNavigator
import io.reactivex.Observable

class LoginPasswordPresenter(
    internal val loginContextProvider: ContextHolder,
    internal val navigator: LoginNavigator,
    permissions: PermissionChecker,
    settings: SettingsProvider
) : BaseLoginPresenter<LoginPasswordView>(
    permissions, settings, navigator
) {

    private var passwordVisible = false

    override fun bindEvents(view: LoginPasswordView): Observable<Unit> {
        val passwordValidity = view.passwordChanges()
            .map(PasswordLengthMapper(this, view))
        val visibilityToggles = view.toggleClicks()
            .doOnNext(ToggleConsumer(this, view))
        val click = view.nextClicks()
            .map(PasswordNavigationConsumer(this))
            .flatMap(PasswordTextMapper(view))
            .doOnNext(PasswordConsumer(this))
            .map(ToUnitMapper)
        val pages = view.activityStream()
            .map(PasswordPageMapper(this, view))

        return passwordValidity.mergeWith(click)
            .mergeWith(visibilityToggles)
            .mergeWith(pages)
    }

    fun setPasswordVisible(value: Boolean) {
        passwordVisible = value
    }

    fun isPasswordVisible(): Boolean {
        return passwordVisible
    }

    internal fun isLongEnough(s: String): Boolean {
        return s.length >= 4
    }
}
