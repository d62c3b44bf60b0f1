package com.britevio.familia.ui.setup

import android.app.Activity
import io.reactivex.functions.Function

internal class ActivityResetConsumer<T, R>(
  private val presenter: LoginEmailPresenter,
  private val view: LoginEmailView
) : Function<T, R> {
  /**
   * Expects an Activity; sets the page count and puts the view on the first page.
   */
  override fun apply(t: T & Any): R {
    val activity = t as Activity
    view.setPageCount(presenter.getMinimumSteps(activity))
    view.setPagePosition(0)
    return Unit as R
  }
}
