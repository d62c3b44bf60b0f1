/*
 * Builds an InvitePresenter from the container's MainNavigator, CommService and SchedulerProvider,
 * ignoring any definition parameters.
 */
package com.britevio.familia.di

import com.britevio.familia.comm.CommService
import com.britevio.familia.ui.base.SchedulerProvider
import com.britevio.familia.ui.groupjoin.InvitePresenter
import com.britevio.familia.ui.main.MainNavigator
import org.koin.core.definition.Definition
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object InvitePresenterDefinition : (Scope, DefinitionParameters) -> InvitePresenter {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InvitePresenter {
        // All three are resolved when this runs; if any type lacks a binding, Koin throws and no
        // presenter is made.
        return InvitePresenter(scope.get<MainNavigator>(), scope.get<CommService>(),
            scope.get<SchedulerProvider>())
    }
}

