/*
 * Each trigger flips the presenter's password-visibility flag, then reads the flag back and pushes
 * the new value to the view.
 */
package com.britevio.familia.ui.setup

import io.reactivex.functions.Consumer

internal class ToggleConsumer(
    private val presenter: LoginPasswordPresenter,
    private val view: LoginPasswordView
) : Consumer<Unit> {

    override fun accept(t: Unit) {
        presenter.setPasswordVisible(!presenter.isPasswordVisible())

        view.setPasswordVisible(presenter.isPasswordVisible())
    }
}
