package com.britevio.familia.ui.setup

import io.reactivex.functions.Function

internal class NavigateBackConsumer<T, R>(
  private val presenter: LoginEmailPresenter
) : Function<T, R> {
  /**
   * Calls showEmailWhy on the navigator and emits Unit, so R must be Unit.
   */
  override fun apply(t: T & Any): R {
    presenter.navigator.showEmailWhy()
    return Unit as R
  }
}
