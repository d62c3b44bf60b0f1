/*
 * Resolves a PermissionChecker from Koin, through the given component callbacks, each time it is
 * invoked, with the stored qualifier and parameters, for the settings screens.
 */
package com.britevio.familia.ui.settings

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PermissionsFactory(
    private val callbacks: android.content.ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> com.britevio.familia.ui.permissions.PermissionChecker {
    override fun invoke(): com.britevio.familia.ui.permissions.PermissionChecker {
        return callbacks.getKoin().get<com.britevio.familia.ui.permissions.PermissionChecker>(qualifier, parameters)
    }
}
