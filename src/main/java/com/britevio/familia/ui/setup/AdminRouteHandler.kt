package com.britevio.familia.ui.setup

import com.britevio.familia.ui.login.LoginNavigator
import io.reactivex.functions.Function

/**
 * Navigates to the admin destination and emits Unit, so R must be Unit wherever this is used.
 */
internal class AdminRouteHandler<T, R>(private val presenter: PermissionPresenter) : Function<T, R> {
    override fun apply(t: T & Any): R {
        presenter.navigator.navigate(LoginNavigator.Destination.ADMIN)
        return Unit as R
    }
}
