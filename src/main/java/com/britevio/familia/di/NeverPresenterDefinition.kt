/*
 * Supplies the Koin container with a new NeverPresenter on each call, taking nothing from the
 * scope or parameters.
 */
package com.britevio.familia.di

import com.britevio.familia.ui.setup.NeverPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object NeverPresenterDefinition : (Scope, DefinitionParameters) -> NeverPresenter {
    override fun invoke(scope: Scope, params: DefinitionParameters): NeverPresenter {
        return NeverPresenter()
    }
}
