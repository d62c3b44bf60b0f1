/*
 * Supplies DeviceInfoProvider by building a DeviceInfoCollector from the container's Context and
 * PermissionChecker, ignoring any definition parameters.
 */
package com.britevio.familia.di

import android.content.Context
import com.britevio.familia.device.DeviceInfoCollector
import com.britevio.familia.device.DeviceInfoProvider
import com.britevio.familia.ui.permissions.PermissionChecker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object DeviceInfoProviderDefinition: Function2<Scope, DefinitionParameters, DeviceInfoProvider> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): DeviceInfoProvider {
        // Resolution fails if either dependency has no binding in the resolving scope.
        return DeviceInfoCollector(scope.get<Context>(), scope.get<PermissionChecker>())
    }
}
