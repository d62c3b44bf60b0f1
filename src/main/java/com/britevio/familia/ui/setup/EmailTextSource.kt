package com.britevio.familia.ui.setup

import io.reactivex.functions.Function

internal class EmailTextSource<T, R>(
  private val view: LoginEmailView
) : Function<T, R> {
  /**
   * Ignores the click value and reads the field's current text through view.email().
   */
  override fun apply(t: T & Any): R = view.email() as R
}
