package com.britevio.familia.ui.setup

import io.reactivex.functions.Function

internal class EmailWhyNavigationConsumer(
  private val presenter: LoginEmailPresenter
) : Function<Unit, Unit> {
  /**
   * Calls showEmailWhy on the navigator.
   */
  override fun apply(t: Unit) {
    presenter.navigator.showEmailWhy()
  }
}
