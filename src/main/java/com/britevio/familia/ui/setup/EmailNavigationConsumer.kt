package com.britevio.familia.ui.setup

import com.britevio.familia.ui.login.LoginNavigator
import io.reactivex.functions.Function

internal class EmailNavigationConsumer<T, R>(
  private val presenter: LoginEmailPresenter
) : Function<T, R> {
  /**
   * Navigates to the email destination and emits Unit, so R must be Unit.
   */
  override fun apply(t: T & Any): R {
    presenter.navigator.navigate(LoginNavigator.Destination.EMAIL)
    return Unit as R
  }
}
