/*
 * Builds the ui.setup LoginEmailPresenter by resolving LoginNavigator, ContextHolder,
 * PermissionChecker and SettingsProvider from the caller's scope and passing them in that order;
 * the definition parameters are not used.
 */
package com.britevio.familia.di

import com.britevio.familia.SettingsProvider
import com.britevio.familia.ui.permissions.PermissionChecker
import com.britevio.familia.ui.login.ContextHolder
import com.britevio.familia.ui.login.LoginNavigator
import com.britevio.familia.ui.setup.LoginEmailPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginEmailPresenterDefinition: Function2<Scope, DefinitionParameters, LoginEmailPresenter> {
    /**
     * Each get throws if its type has no definition, so all four bindings must be loaded before
     * this runs.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginEmailPresenter {
        // The arguments are positional, with LoginNavigator first. Any reordering here must match
        // the constructor.
        return LoginEmailPresenter(scope.get<LoginNavigator>(), scope.get<ContextHolder>(), scope.get<PermissionChecker>(), scope.get<SettingsProvider>());
    }
}
