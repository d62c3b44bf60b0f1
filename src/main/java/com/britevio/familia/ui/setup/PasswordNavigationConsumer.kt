package com.britevio.familia.ui.setup

import com.britevio.familia.ui.login.LoginNavigator
import io.reactivex.functions.Function

internal class PasswordNavigationConsumer<T, R>(
  private val presenter: LoginPasswordPresenter
) : Function<T, R> {
  /**
   * Navigates to the password destination and emits Unit, so R must be Unit.
   */
  override fun apply(t: T & Any): R {
    presenter.navigator.navigate(LoginNavigator.Destination.PASSWORD)
    return Unit as R
  }
}
