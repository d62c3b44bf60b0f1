package com.britevio.familia.di

import com.britevio.familia.SettingsProvider
import com.britevio.familia.ui.permissions.PermissionChecker
import com.britevio.familia.ui.login.ContextHolder
import com.britevio.familia.ui.login.LoginNavigator
import com.britevio.familia.ui.setup.LoginPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds the ui.setup LoginPresenter. Here ContextHolder comes first, unlike in
 * DetailViewModelFactory.
 */
internal object DetailFactory: Function2<Scope, DefinitionParameters, LoginPresenter> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginPresenter {
        return LoginPresenter(scope.get<ContextHolder>(), scope.get<LoginNavigator>(), scope.get<PermissionChecker>(), scope.get<SettingsProvider>());
    }
}
