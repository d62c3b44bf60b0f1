/*
 * Forwards each logout click to the navigator's logout action.
 */
package com.britevio.familia.ui.signin

import io.reactivex.functions.Consumer

internal class LogoutConsumer(private val presenter: LoginPresenter) : Consumer<Unit> {
    override fun accept(unit: Unit) {
        presenter.navigator.logout()
    }
}
