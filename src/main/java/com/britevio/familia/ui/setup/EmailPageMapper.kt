package com.britevio.familia.ui.setup

import android.app.Activity
import io.reactivex.functions.Function

internal class EmailPageMapper(
  private val presenter: LoginEmailPresenter,
  private val view: LoginEmailView
) : Function<Activity, Unit> {
  /**
   * Sets the page count and puts the view on the first page.
   */
  override fun apply(activity: Activity) {
    view.setPageCount(presenter.getMinimumSteps(activity))
    view.setPagePosition(0)
  }
}
