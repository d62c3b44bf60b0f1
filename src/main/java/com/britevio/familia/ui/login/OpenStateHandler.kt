package com.britevio.familia.ui.login

import io.reactivex.functions.Function

/**
 * [OpenStateHandler] hides the page indicator while the keyboard is open.
 */
internal class OpenStateHandler(private val view: LoginView) : Function<Boolean, Unit> {

    override fun apply(t: Boolean) {
        // A true value (keyboard open) hides the page indicator; false shows it.
        when (t) {
            true -> view.hidePageIndicator()
            else -> view.showPageIndicator()
        }
    }
}
