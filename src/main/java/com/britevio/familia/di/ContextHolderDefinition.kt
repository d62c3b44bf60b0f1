package com.britevio.familia.di

import com.britevio.familia.ui.login.ContextHolder
import com.britevio.familia.ui.login.LoginContextHolder
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ContextHolderDefinition: Function2<Scope, DefinitionParameters, ContextHolder> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ContextHolder {
        // Needs nothing from the scope, so each call makes a fresh LoginContextHolder.
        return LoginContextHolder();
    }
}
