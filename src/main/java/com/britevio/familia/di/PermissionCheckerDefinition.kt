/*
 * Binds PermissionChecker to a new PermissionManager built from the Context in the caller's Koin
 * scope; the definition parameters are ignored.
 */
package com.britevio.familia.di

import android.content.Context
import com.britevio.familia.ui.permissions.PermissionChecker
import com.britevio.familia.ui.permissions.PermissionManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Binds PermissionChecker to PermissionManager, which every PermissionChecker request here
 * resolves through.
 */
internal object PermissionCheckerDefinition: Function2<Scope, DefinitionParameters, PermissionChecker> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): PermissionChecker {
        // Fails with get's exception when no Context is defined in a loaded module.
        return PermissionManager(scope.get<Context>());
    }
}
