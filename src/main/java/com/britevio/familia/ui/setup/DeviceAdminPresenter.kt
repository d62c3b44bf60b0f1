package com.britevio.familia.ui.setup

import com.britevio.familia.SettingsProvider
import com.britevio.familia.ui.permissions.PermissionChecker
import com.britevio.familia.ui.login.LoginNavigator
import io.reactivex.Observable

class DeviceAdminPresenter(
  permissions: PermissionChecker,
  internal val settings: SettingsProvider,
  internal val navigator: LoginNavigator
) : BaseLoginPresenter<SetupView>(permissions, settings, navigator) {
  /**
   * This merges two streams. Next clicks run EnableNextMapper and then route to admin.
   * Attaches set the page count and jump to the last page.
   */
  override fun bindEvents(view: SetupView): Observable<Unit> {
    val click = view.nextClicks()
        .map(EnableNextMapper(this))
        .map(AdminRouteHandler(this))
    val attach = view.activityStream()
        .map(AdminPageMapper(this, view))
    return click.mergeWith(attach)
  }
}
