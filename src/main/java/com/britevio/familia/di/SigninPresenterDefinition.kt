/*
 * Builds the ui.signin LoginPresenter from the SettingsProvider and LoginNavigator in the caller's
 * scope; LoginModule registers it as a factory.
 */
package com.britevio.familia.di

import com.britevio.familia.SettingsProvider
import com.britevio.familia.ui.login.LoginNavigator
import com.britevio.familia.ui.signin.LoginPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Builds the ui.signin LoginPresenter; LoginDefinition builds the ui.login one.
 */
internal object SigninPresenterDefinition: Function2<Scope, DefinitionParameters, LoginPresenter> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginPresenter {
        // The arguments are positional, with SettingsProvider first and then LoginNavigator.
        return LoginPresenter(scope.get<SettingsProvider>(), scope.get<LoginNavigator>())
    }
}
