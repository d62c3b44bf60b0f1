/*
 * Supplies Koin with a MoshiConverterFactory built on the Moshi instance resolved from the same
 * scope, so Retrofit uses that Moshi setup.
 */
package com.britevio.familia.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.converter.moshi.MoshiConverterFactory

/** Creates the [MoshiConverterFactory] for Retrofit. */
internal object MoshiConverterDefinition : (Scope, DefinitionParameters) -> MoshiConverterFactory {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): MoshiConverterFactory {
        return MoshiConverterFactory.create(scope.get())
    }
}
