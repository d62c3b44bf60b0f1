/*
 * Builds the main-screen ProfilePresenter from five container dependencies, resolved in
 * constructor order; definition parameters are ignored.
 */
package com.britevio.familia.di

import com.britevio.familia.SettingsProvider
import com.britevio.familia.avatar.AvatarProvider
import com.britevio.familia.ui.main.MainNavigator
import com.britevio.familia.ui.main.ProfilePresenter
import com.britevio.familia.ui.main.UserLocationRepository
import com.britevio.familia.ui.settings.PasswordPrompt
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object MainProfilePresenterDefinition: Function2<Scope, DefinitionParameters, ProfilePresenter> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ProfilePresenter {
        // PasswordPrompt is bound as a single, so every presenter built here shares one prompt
        // instance; any missing binding makes resolution fail.
        return ProfilePresenter(scope.get<SettingsProvider>(), scope.get<PasswordPrompt>(), scope.get<MainNavigator>(), scope.get<AvatarProvider>(), scope.get<UserLocationRepository>())
    }
}
