package com.britevio.familia.di

import android.content.Context
import com.britevio.familia.AppRepository
import com.britevio.familia.AppState
import com.britevio.familia.SettingsProvider
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Binds AppState to AppRepository, so anything asking for AppState receives this implementation.
 */
internal object AppStateDefinition: Function2<Scope, DefinitionParameters, AppState> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): AppState {
        return AppRepository(scope.get<Context>(), scope.get<SettingsProvider>())
    }
}

