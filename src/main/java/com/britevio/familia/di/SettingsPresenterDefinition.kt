/*
 * Builds a SettingsPresenter for the Koin container from five dependencies resolved in the given
 * scope; the definition parameters are ignored.
 */
package com.britevio.familia.di

import android.content.Context
import com.britevio.familia.AppState
import com.britevio.familia.SettingsProvider
import com.britevio.familia.comm.CommService
import com.britevio.familia.ui.permissions.PermissionChecker
import com.britevio.familia.ui.settings.SettingsPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object SettingsPresenterDefinition: Function2<Scope, DefinitionParameters, SettingsPresenter> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): SettingsPresenter {
        // Each reified get resolves an unqualified binding, and the argument order must match the
        // SettingsPresenter constructor.
        return SettingsPresenter(scope.get<Context>(), scope.get<SettingsProvider>(), scope.get<AppState>(), scope.get<PermissionChecker>(), scope.get<CommService>())
    }
}
