/*
 * Builds a LoginMainPresenter from SettingsProvider, PermissionChecker and LoginNavigator, all
 * resolved from the caller's Koin scope; the definition parameters go unused.
 */
package com.britevio.familia.di

import com.britevio.familia.SettingsProvider
import com.britevio.familia.ui.permissions.PermissionChecker
import com.britevio.familia.ui.login.LoginMainPresenter
import com.britevio.familia.ui.login.LoginNavigator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginMainPresenterDefinition: Function2<Scope, DefinitionParameters, LoginMainPresenter> {
    /**
     * The argument order here puts settings first, unlike DeviceAdminPresenterDefinition, which
     * starts with PermissionChecker.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginMainPresenter {
        // Takes LoginNavigator from the same definition as the other login and setup presenters.
        return LoginMainPresenter(scope.get<SettingsProvider>(), scope.get<PermissionChecker>(), scope.get<LoginNavigator>());
    }
}
