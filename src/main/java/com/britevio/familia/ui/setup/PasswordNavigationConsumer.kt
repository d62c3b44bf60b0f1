/*
 * Maps each Unit event to one navigate call on the password presenter's navigator, returning Unit
 * so it fits a map step.
 */
package com.britevio.familia.ui.setup

import com.britevio.familia.ui.login.LoginNavigator
import io.reactivex.functions.Function

internal class PasswordNavigationConsumer(
  private val presenter: LoginPasswordPresenter
) : Function<Unit, Unit> {
  /**
   * Navigates to the password destination.
   */
  override fun apply(t: Unit) {
    presenter.navigator.navigate(LoginNavigator.Destination.PASSWORD)
  }
}
