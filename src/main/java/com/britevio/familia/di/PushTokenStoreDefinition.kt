package com.britevio.familia.di

import com.britevio.familia.push.InMemoryPushTokenStore
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object PushTokenStoreDefinition : (Scope, DefinitionParameters) -> InMemoryPushTokenStore {
    override fun invoke(scope: Scope, params: DefinitionParameters): InMemoryPushTokenStore {
        // Creates a new InMemoryPushTokenStore with no dependencies; scope and params are ignored.
        return InMemoryPushTokenStore()
    }
}
