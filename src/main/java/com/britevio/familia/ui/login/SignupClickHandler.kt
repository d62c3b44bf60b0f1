package com.britevio.familia.ui.login

import io.reactivex.functions.Function

/**
 * [SignupClickHandler] navigates to the sign-up screen when the action is performed.
 */
internal class SignupClickHandler(
    private val presenter: LoginPresenter
) : Function<Unit, Unit> {

    /**
     * Runs on every click, so repeated clicks request navigation again each time.
     */
    override fun apply(t: Unit) {
        presenter.navigator.navigateToSignup()
    }

}
