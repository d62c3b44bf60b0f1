package com.britevio.familia.di

import com.britevio.familia.SettingsProvider
import com.britevio.familia.ui.permissions.PermissionChecker
import com.britevio.familia.ui.login.LoginMainFragment
import com.britevio.familia.ui.login.LoginNavigatorImpl
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginNavigatorDefinition: Function2<Scope, DefinitionParameters, LoginNavigatorImpl> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginNavigatorImpl {
        // The fragment is resolved from the container, so LoginNavigatorImpl gets whatever the
        // LoginMainFragment definition produces.
        return LoginNavigatorImpl(scope.get<LoginMainFragment>(), scope.get<PermissionChecker>(), scope.get<SettingsProvider>())
    }
}
