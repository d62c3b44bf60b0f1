package com.britevio.familia.ui.setup

import io.reactivex.functions.Function

internal class EmailValidityConsumer<T, R>(
  private val presenter: LoginEmailPresenter,
  private val view: LoginEmailView
) : Function<T, R> {
  /**
   * Enables the next button only while the typed text passes validateEmail.
   */
  override fun apply(t: T & Any): R {
    val email = t as String
    view.setNextEnabled(presenter.validateEmail(email))
    return Unit as R
  }
}
