/*
 * Builds a DeviceAdminPresenter from the caller's Koin scope. PermissionChecker, SettingsProvider
 * and LoginNavigator are each resolved with get and passed positionally, and the definition
 * parameters are not read.
 */
package com.britevio.familia.di

import com.britevio.familia.SettingsProvider
import com.britevio.familia.ui.permissions.PermissionChecker
import com.britevio.familia.ui.login.LoginNavigator
import com.britevio.familia.ui.setup.DeviceAdminPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeviceAdminPresenterDefinition: Function2<Scope, DefinitionParameters, DeviceAdminPresenter> {
    /**
     * A missing definition for any of the three types makes get throw before the presenter is
     * constructed.
     */
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeviceAdminPresenter {
        // Takes PermissionsPresenter's dependencies without the location registrar. The argument
        // order must track the constructor.
        return DeviceAdminPresenter(scope.get<PermissionChecker>(), scope.get<SettingsProvider>(), scope.get<LoginNavigator>());
    }
}
