package com.britevio.familia.ui.login

import io.reactivex.functions.Function

/**
 * [OpenStateHandler] alters the visibility of the keyboard in the View.
 */
internal class OpenStateHandler(private val view: LoginView) : Function<Boolean, Unit> {

    override fun apply(t: Boolean) {
        // A true value hides the keyboard; false shows it.
        when (t) {
            true -> view.hideKeyboard()
            else -> view.showKeyboard()
        }
    }
}
