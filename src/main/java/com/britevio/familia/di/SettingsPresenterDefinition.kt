package com.britevio.familia.di

import com.britevio.familia.SettingsProvider
import com.britevio.familia.avatar.AvatarProvider
import com.britevio.familia.comm.CommService
import com.britevio.familia.ui.login.ContextHolder
import com.britevio.familia.ui.login.LoginNavigator
import com.britevio.familia.ui.permissions.PermissionChecker
import com.britevio.familia.ui.setup.SettingsPresenter
import j.a.b.g.a_2
import j.a.b.j.b_2

internal object SettingsPresenterDefinition : (b_2, a_2) -> SettingsPresenter {
    override fun invoke(scope: b_2, params: a_2): SettingsPresenter {
        val navigator: LoginNavigator = scope.a(LoginNavigator::class, null, null)
        val contextHolder: ContextHolder = scope.a(ContextHolder::class, null, null)
        val permissionChecker: PermissionChecker = scope.a(PermissionChecker::class, null, null)
        val settingsProvider: SettingsProvider = scope.a(SettingsProvider::class, null, null)
        val commService: CommService = scope.a(CommService::class, null, null)
        val avatarProvider: AvatarProvider = scope.a(AvatarProvider::class, null, null)
        // The six dependencies are passed in the order the SettingsPresenter constructor declares
        // them. Unlike LoginPresenter, it takes a ContextHolder and has no AvatarDownloader.
        return SettingsPresenter(navigator, contextHolder, permissionChecker, settingsProvider, commService, avatarProvider)
    }
}
