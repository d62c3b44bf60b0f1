package com.britevio.familia.ui.setup

import android.app.Activity
import io.reactivex.functions.Function

internal class ActivityCountAdjuster<T, R>(
  private val presenter: PermissionPresenter,
  private val view: SetupView
) : Function<T, R> {
  /**
   * Expects an Activity and puts the view on its last step; for example, 3 minimum steps gives
   * position 2.
   */
  override fun apply(it: T & Any): R {
    val activity = it as Activity
    view.setPageCount(presenter.getMinimumSteps(activity))
    view.setPagePosition(presenter.getMinimumSteps(activity) - 1)
    return Unit as R
  }
}
