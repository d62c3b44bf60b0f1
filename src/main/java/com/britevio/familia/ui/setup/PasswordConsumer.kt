/*
 * Stores each received password in the login context by copying the context, keeping its other
 * fields.
 */
package com.britevio.familia.ui.setup

import io.reactivex.functions.Consumer

internal class PasswordConsumer(
    private val presenter: LoginPasswordPresenter
) : Consumer<String> {

    override fun accept(password: String) {
        presenter.loginContextProvider.apply {
            setContext(getContext().copy(password = password))
        }
    }
}
