package com.britevio.familia.ui.setup

import io.reactivex.functions.Function

internal class NameConsumer(
    private val presenter: LoginPasswordPresenter,
    private val view: LoginView
) : Function<String, Unit> {

    override fun apply(it: String) {
        view.setNextEnabled(presenter.isLongEnough(it))
    }
}
