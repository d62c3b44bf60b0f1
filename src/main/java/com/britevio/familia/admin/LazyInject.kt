/*
 * Wraps a Koin scope, an optional qualifier and optional parameters as a no-argument function that
 * resolves a SettingsProvider from the scope on each call.
 */
package com.britevio.familia.admin

import com.britevio.familia.SettingsProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class LazyInject(private val scope: Scope,
                 private val qualifier: Qualifier?,
                 private val parameters: (() -> DefinitionParameters)?) : () -> SettingsProvider {
    override fun invoke(): SettingsProvider = scope.get(SettingsProvider::class, qualifier, parameters)
}
