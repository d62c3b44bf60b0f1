package com.britevio.familia.ui.setup

import io.reactivex.functions.Consumer

internal class UsernameSaveConsumer(
  private val presenter: LoginEmailPresenter
) : Consumer<String> {
  /**
   * Replaces the login context with a copy that carries the entered username.
   */
  override fun accept(username: String?) {
    presenter.loginContextProvider.setContext(presenter.loginContextProvider.getContext().copy(
        username = username!!))
  }
}
