/*
 * Enables or disables the view's next control from the presenter's email check, once per typed
 * value.
 */
package com.britevio.familia.ui.setup

import io.reactivex.functions.Function

internal class EmailValidityConsumer(
  private val presenter: LoginEmailPresenter,
  private val view: LoginEmailView
) : Function<String, Unit> {
  override fun apply(email: String) {
    view.setNextEnabled(presenter.validateEmail(email))
  }
}
