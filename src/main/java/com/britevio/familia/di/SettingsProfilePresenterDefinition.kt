/*
 * Builds the ui.settings ProfilePresenter from LoginNavigator, PermissionChecker,
 * SettingsProvider, CommService and AvatarProvider. Each is resolved from the caller's Koin scope
 * and passed in that order.
 */
package com.britevio.familia.di

import com.britevio.familia.SettingsProvider
import com.britevio.familia.avatar.AvatarProvider
import com.britevio.familia.comm.CommService
import com.britevio.familia.ui.login.LoginNavigator
import com.britevio.familia.ui.permissions.PermissionChecker
import com.britevio.familia.ui.settings.ProfilePresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Returns the ui.settings ProfilePresenter, which AppModuleDefinition registers by its full name.
 * Its argument order differs from MainProfilePresenterDefinition's.
 */
internal object SettingsProfilePresenterDefinition: Function2<Scope, DefinitionParameters, ProfilePresenter> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfilePresenter {
        // Unlike the ui.main presenter, this one takes no MainNavigator, PasswordPrompt or
        // UserLocationRepository. It needs LoginNavigator, PermissionChecker and CommService
        // instead.
        return ProfilePresenter(scope.get<LoginNavigator>(), scope.get<PermissionChecker>(), scope.get<SettingsProvider>(), scope.get<CommService>(), scope.get<AvatarProvider>())
    }
}
