/*
 * Maps each email string to one fixed navigation step; the string is ignored, so any value, even
 * empty, triggers it.
 */
package com.britevio.familia.ui.setup

import com.britevio.familia.ui.login.LoginNavigator
import io.reactivex.functions.Function

internal class EmailNavigationConsumer(
  private val presenter: LoginEmailPresenter
) : Function<String, Unit> {
  /**
   * Navigates to the email destination.
   */
  override fun apply(t: String) {
    presenter.navigator.navigate(LoginNavigator.Destination.EMAIL)
  }
}
