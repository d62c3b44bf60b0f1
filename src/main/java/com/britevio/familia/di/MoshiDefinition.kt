/*
 * Provides Koin with a Moshi instance built with no custom adapters, only Moshi's built-in ones.
 */
package com.britevio.familia.di

import com.squareup.moshi.Moshi
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Creates the Moshi serialization and deserialization support. */
internal object MoshiDefinition : (Scope, DefinitionParameters) -> Moshi {
    override fun invoke(@Suppress("UNUSED_PARAMETER") scope: Scope,
                        @Suppress("UNUSED_PARAMETER") parameters: DefinitionParameters)
            : Moshi = Moshi.Builder().build()
}
