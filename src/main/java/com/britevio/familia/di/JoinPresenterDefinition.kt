/*
 * Builds a JoinPresenter from the same three container dependencies that InvitePresenter takes,
 * ignoring any definition parameters.
 */
package com.britevio.familia.di

import com.britevio.familia.comm.CommService
import com.britevio.familia.ui.base.SchedulerProvider
import com.britevio.familia.ui.groupjoin.JoinPresenter
import com.britevio.familia.ui.main.MainNavigator
import org.koin.core.definition.Definition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object JoinPresenterDefinition : (Scope, DefinitionParameters) -> JoinPresenter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): JoinPresenter {
        // Each get resolves at call time, so a missing binding for any argument makes Koin throw
        // before the presenter exists.
        return JoinPresenter(scope.get<MainNavigator>(), scope.get<CommService>(),
            scope.get<SchedulerProvider>())
    }
}

