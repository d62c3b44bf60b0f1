/*
 * Builds a PermissionsPresenter from four dependencies resolved from the container, ignoring
 * definition parameters.
 */
package com.britevio.familia.di

import com.britevio.familia.SettingsProvider
import com.britevio.familia.location.LocationChangeRegistrar
import com.britevio.familia.ui.permissions.PermissionChecker
import com.britevio.familia.ui.permissions.PermissionsPresenter
import com.britevio.familia.ui.login.LoginNavigator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PermissionsPresenterDefinition: Function2<Scope, DefinitionParameters, PermissionsPresenter> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PermissionsPresenter {
        // The navigator is requested as LoginNavigator rather than LoginNavigatorImpl, so
        // whichever binding is registered for that type decides what the presenter receives.
        return PermissionsPresenter(scope.get<PermissionChecker>(), scope.get<SettingsProvider>(), scope.get<LoginNavigator>(), scope.get<LocationChangeRegistrar>());
    }
}
