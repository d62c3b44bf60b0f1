package com.britevio.familia.ui.setup

import io.reactivex.functions.Function

internal class PasswordLengthMapper(
    private val presenter: LoginPasswordPresenter,
    private val view: LoginPasswordView
) : Function<String, Unit> {

    override fun apply(it: String) {
        view.setNextEnabled(presenter.isLongEnough(it))
    }
}
