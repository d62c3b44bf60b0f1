package com.britevio.familia.ui.setup

import io.reactivex.functions.Function

internal class BackClickHandler(
  private val presenter: EmailWhyPresenter
) : Function<Unit, Unit> {
  /**
   * Each back click goes back one navigation step.
   */
  override fun apply(t: Unit) {
    presenter.navigator.goBack()
  }
}
