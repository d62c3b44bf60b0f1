/*
 * Adapts a Unit event stream to navigation: each emitted item becomes one navigate call on the
 * presenter's navigator, returning Unit.
 */
package com.britevio.familia.ui.setup

import com.britevio.familia.ui.login.LoginNavigator
import io.reactivex.functions.Function

/**
 * Navigates to the admin destination.
 */
internal class AdminRouteHandler(private val presenter: DeviceAdminPresenter) : Function<Unit, Unit> {
    override fun apply(t: Unit) {
        presenter.navigator.navigate(LoginNavigator.Destination.ADMIN)
    }
}
