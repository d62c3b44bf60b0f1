package com.britevio.familia.ui.setup

import android.app.Activity
import io.reactivex.functions.Function

internal class PasswordPageMapper(
    private val presenter: LoginPasswordPresenter,
    private val view: LoginPasswordView
) : Function<Activity, Unit> {

    override fun apply(it: Activity) {
        view.apply {
            setPageCount(presenter.getMinimumSteps(it))
            setPagePosition(1)
        }
    }
}
