package com.britevio.familia.ui.login

import io.reactivex.functions.Function

/**
 * [ValidityHandler] adjusts the View state in response to the validity of the input form.
 */
internal class ValidityHandler(
    private val presenter: LoginPresenter,
    private val view: LoginView
) : Function<Pair<String, String>, Unit> {

    /**
     * Runs on every edit to either field; Next stays enabled only while isValidInput holds.
     */
    override fun apply(t: Pair<String, String>) {
        val (username, password) = t

        view.setNextEnabled(presenter.isValidInput(username, password))
    }
}
