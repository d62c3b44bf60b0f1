package com.britevio.familia.di

import com.britevio.familia.SettingsProvider
import com.britevio.familia.avatar.AvatarProvider
import com.britevio.familia.comm.AvatarDownloader
import com.britevio.familia.comm.CommService
import com.britevio.familia.ui.login.LoginNavigator
import com.britevio.familia.ui.login.LoginPresenter
import com.britevio.familia.ui.permissions.PermissionChecker
import j.a.b.g.a_2
import j.a.b.j.b_2

internal object LoginDefinition : (b_2, a_2) -> LoginPresenter {
    override fun invoke(scope: b_2, params: a_2): LoginPresenter {
        val navigator: LoginNavigator = scope.a(LoginNavigator::class, null, null)
        val commService: CommService = scope.a(CommService::class, null, null)
        val settings: SettingsProvider = scope.a(SettingsProvider::class, null, null)
        val permission: PermissionChecker = scope.a(PermissionChecker::class, null, null)
        val avatarProvider: AvatarProvider = scope.a(AvatarProvider::class, null, null)
        val avatarDownloader: AvatarDownloader = scope.a(AvatarDownloader::class, null, null)
        // Each dependency is looked up by class with both extra arguments null. They are passed on
        // in the order the LoginPresenter constructor declares them, so reordering parameters
        // there must be mirrored here.
        return LoginPresenter(navigator, commService, settings, permission, avatarProvider, avatarDownloader)
    }
}
