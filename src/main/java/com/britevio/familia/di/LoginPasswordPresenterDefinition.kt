/*
 * Builds the ui.setup LoginPasswordPresenter from ContextHolder, LoginNavigator, PermissionChecker
 * and SettingsProvider resolved in the caller's scope, ignoring the definition parameters.
 */
package com.britevio.familia.di

import com.britevio.familia.SettingsProvider
import com.britevio.familia.ui.permissions.PermissionChecker
import com.britevio.familia.ui.login.ContextHolder
import com.britevio.familia.ui.login.LoginNavigator
import com.britevio.familia.ui.setup.LoginPasswordPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds the ui.setup LoginPasswordPresenter. Here ContextHolder comes first, unlike in
 * LoginEmailPresenterDefinition.
 */
internal object LoginPasswordPresenterDefinition: Function2<Scope, DefinitionParameters, LoginPasswordPresenter> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginPasswordPresenter {
        // LoginEmailPresenterDefinition resolves the same four types with only the first two
        // positions swapped, so each call must follow its own constructor.
        return LoginPasswordPresenter(scope.get<ContextHolder>(), scope.get<LoginNavigator>(), scope.get<PermissionChecker>(), scope.get<SettingsProvider>());
    }
}
