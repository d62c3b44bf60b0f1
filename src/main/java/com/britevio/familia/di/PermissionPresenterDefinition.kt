package com.britevio.familia.di

import com.britevio.familia.SettingsProvider
import com.britevio.familia.ui.permissions.PermissionChecker
import com.britevio.familia.ui.login.LoginNavigator
import com.britevio.familia.ui.setup.PermissionPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PermissionPresenterDefinition: Function2<Scope, DefinitionParameters, PermissionPresenter> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PermissionPresenter {
        // Takes PermissionsPresenter's dependencies without the location registrar. The argument
        // order must track the constructor.
        return PermissionPresenter(scope.get<PermissionChecker>(), scope.get<SettingsProvider>(), scope.get<LoginNavigator>());
    }
}
