package com.britevio.familia.di

import com.britevio.familia.push.PushService2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PushServiceDefinition : (Scope, DefinitionParameters) -> PushService2 {
    override fun invoke(scope: Scope, params: DefinitionParameters): PushService2 {
        // Creates a new PushService2 with no dependencies; scope and params are ignored.
        return PushService2()
    }
}
