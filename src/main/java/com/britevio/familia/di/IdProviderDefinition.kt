/*
 * Builds a UuidIdProvider from the Context and PermissionChecker resolved in the caller's Koin
 * scope; the definition parameters are ignored.
 */
package com.britevio.familia.di

import android.content.Context
import com.britevio.familia.ui.UuidIdProvider
import com.britevio.familia.ui.permissions.PermissionChecker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object IdProviderDefinition : (Scope, DefinitionParameters) -> UuidIdProvider {
    override fun invoke(scope: Scope, params: DefinitionParameters): UuidIdProvider {
        // The null qualifier and null parameters ask for the default, unnamed binding of each
        // type.
        val context: Context = scope.get(Context::class, null, null)
        val permission: PermissionChecker = scope.get(PermissionChecker::class, null, null)
        // The provider is built from the Context and PermissionChecker, in that constructor order.
        return UuidIdProvider(context, permission)
    }
}
