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
) : BaseLoginPresenter<LoginView>(
    permissions, settings, navigator
) {

    private var keyboardVisible = false

    override fun bindEvents(view: LoginView): Observable<Unit> {
        val name = view.nameText()
            .map(NameConsumer(this, view))
        val password = view.toggleClicks()
            .doOnNext(ToggleConsumer(this, view))
        val click = view.getView2()
            .map(PasswordNavigationConsumer<Unit, Unit>(this))
            .flatMap(PasswordTextMapper(view))
            .doOnNext(PasswordConsumer(this))
            .map(ToUnitMapper)
        val progress = view.detachView()
            .map(ActivityConsumer(this, view))

        return name.mergeWith(click)
            .mergeWith(password)
            .mergeWith(progress)
    }

    fun setKeyboardVisible(value: Boolean) {
        keyboardVisible = value
    }

    fun isKeyboardVisible(): Boolean {
        return keyboardVisible
    }

    internal fun isLongEnough(s: String): Boolean {
        return s.length >= 4
    }
}
