/*
 * Turns each emitted string into a call that shows the presenter's resolved display name on the
 * view. It yields Unit so the result fits the merged stream.
 */
package com.britevio.familia.ui.signin

import io.reactivex.functions.Function

internal class UsernameMapper(private val presenter: LoginPresenter, private val view: LoginView) : Function<String, Unit> {
    override fun apply(it: String) = showUsername(it)

    fun showUsername(it: String) = view.showUsername(presenter.resolveDisplayName())
}
