/*
 * Resolves a PermissionChecker from the component's Koin root scope each time it is invoked, using
 * the qualifier and parameters it was built with.
 */
package com.britevio.familia.service

import android.content.ComponentCallbacks
import com.britevio.familia.ui.permissions.PermissionChecker
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Looks up the PermissionChecker from the component's Koin container.
 */
class PermissionCheckerInjection(private val componentCallbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> PermissionChecker {
    /**
     * The lookup happens in the root scope, not in a component scope.
     */
    override fun invoke(): PermissionChecker = componentCallbacks.getKoin().rootScope.get(PermissionChecker::class, qualifier, parameters)
}
