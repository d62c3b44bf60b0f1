/*
 * Resolves a PermissionChecker from Koin, through the given component callbacks, each time it is
 * invoked, with the stored qualifier and parameters.
 */
package com.britevio.familia.ui.panic

import com.britevio.familia.ui.permissions.PermissionChecker
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PermissionsProvider(
    private val callbacks: android.content.ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> PermissionChecker {
    override fun invoke(): PermissionChecker {
        return callbacks.getKoin().get<PermissionChecker>(qualifier, parameters)
    }
}

/**
 * Invokes the provider at once with no qualifier or parameters, so this returns the
 * PermissionChecker itself.
 */
fun panicActivityPermissionsProvider(activity: PanicActivity) = PermissionsProvider(activity, null, null)()
