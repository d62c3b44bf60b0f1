/*
 * Supplies Koin with an AndroidSchedulerProvider, constructing a new one on each call and ignoring
 * scope and parameters.
 */
package com.britevio.familia.di

import com.britevio.familia.ui.base.AndroidSchedulerProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SchedulerProviderDefinition : (Scope, DefinitionParameters) -> AndroidSchedulerProvider {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AndroidSchedulerProvider {
        return AndroidSchedulerProvider()
    }
}
