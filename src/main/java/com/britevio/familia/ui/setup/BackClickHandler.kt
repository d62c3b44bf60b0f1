package com.britevio.familia.ui.setup

import io.reactivex.functions.Function

internal class BackClickHandler<T, R>(
  private val presenter: EmailWhyPresenter
) : Function<T, R> {
  /**
   * Each back click goes back one navigation step and emits Unit.
   */
  override fun apply(t: T & Any): R {
    presenter.navigator.goBack()
    return Unit as R
  }
}
