/*
 * Builds a LoginPresenter for the Koin container by resolving six collaborators from the given
 * scope and passing them to its constructor in a fixed order; the definition parameters are never
 * read.
 */
package com.britevio.familia.di

import com.britevio.familia.SettingsProvider
import com.britevio.familia.avatar.AvatarProvider
import com.britevio.familia.comm.AvatarDownloader
import com.britevio.familia.comm.CommService
import com.britevio.familia.ui.login.LoginNavigator
import com.britevio.familia.ui.login.LoginPresenter
import com.britevio.familia.ui.permissions.PermissionChecker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginDefinition : (Scope, DefinitionParameters) -> LoginPresenter {
    override fun invoke(scope: Scope, params: DefinitionParameters): LoginPresenter {
        // Each lookup passes no qualifier and no parameters, so the scope needs an unqualified
        // binding for every type, or resolution fails before the presenter is built.
        val navigator: LoginNavigator = scope.get(LoginNavigator::class, null, null)
        val commService: CommService = scope.get(CommService::class, null, null)
        val settings: SettingsProvider = scope.get(SettingsProvider::class, null, null)
        val permission: PermissionChecker = scope.get(PermissionChecker::class, null, null)
        val avatarProvider: AvatarProvider = scope.get(AvatarProvider::class, null, null)
        val avatarDownloader: AvatarDownloader = scope.get(AvatarDownloader::class, null, null)
        return LoginPresenter(navigator, commService, settings, permission, avatarProvider, avatarDownloader)
    }
}
