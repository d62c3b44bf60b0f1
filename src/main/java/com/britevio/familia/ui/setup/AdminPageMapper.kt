package com.britevio.familia.ui.setup

import android.app.Activity
import io.reactivex.functions.Function

internal class AdminPageMapper(
  private val presenter: DeviceAdminPresenter,
  private val view: SetupView
) : Function<Activity, Unit> {
  /**
   * Puts the view on its last step; for example, 3 minimum steps gives
   * position 2.
   */
  override fun apply(activity: Activity) {
    view.setPageCount(presenter.getMinimumSteps(activity))
    view.setPagePosition(presenter.getMinimumSteps(activity) - 1)
  }
}
