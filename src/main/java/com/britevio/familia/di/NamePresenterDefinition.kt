/*
 * Builds the ui.setup NamePresenter by resolving six dependencies one by one from the caller's
 * Koin scope and passing them positionally; the definition parameters are not read.
 */
package com.britevio.familia.di

import com.britevio.familia.SettingsProvider
import com.britevio.familia.avatar.AvatarProvider
import com.britevio.familia.comm.CommService
import com.britevio.familia.ui.login.ContextHolder
import com.britevio.familia.ui.login.LoginNavigator
import com.britevio.familia.ui.permissions.PermissionChecker
import com.britevio.familia.ui.setup.NamePresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NamePresenterDefinition : (Scope, DefinitionParameters) -> NamePresenter {
    override fun invoke(scope: Scope, params: DefinitionParameters): NamePresenter {
        // Each lookup uses the default binding, with no qualifier and no parameters. The first
        // type without a definition makes get throw, so the later lookups never run.
        val navigator: LoginNavigator = scope.get(LoginNavigator::class, null, null)
        val contextHolder: ContextHolder = scope.get(ContextHolder::class, null, null)
        val permissionChecker: PermissionChecker = scope.get(PermissionChecker::class, null, null)
        val settingsProvider: SettingsProvider = scope.get(SettingsProvider::class, null, null)
        // CommService and AvatarProvider are the two types beyond the four that
        // LoginEmailPresenterDefinition also resolves.
        val commService: CommService = scope.get(CommService::class, null, null)
        val avatarProvider: AvatarProvider = scope.get(AvatarProvider::class, null, null)
        // The six dependencies are passed in the order the NamePresenter constructor declares
        // them. Unlike LoginPresenter, it takes a ContextHolder and has no AvatarDownloader.
        return NamePresenter(navigator, contextHolder, permissionChecker, settingsProvider, commService, avatarProvider)
    }
}
