/*
 * Binds four UI types into a Koin module; PasswordPrompt is one shared instance, while each
 * presenter is built fresh on every request.
 */
package com.britevio.familia.di

import com.britevio.familia.ui.main.ProfilePresenter
import com.britevio.familia.ui.settings.PasswordPrompt
import com.britevio.familia.ui.settings.SettingsPresenter
import org.koin.core.module.Module

internal object AppModuleDefinition: Function1<Module, Unit> {
    override fun invoke(module: Module) {
        module.single<PasswordPrompt>(definition = passwordPromptDefinition)
        module.factory<ProfilePresenter>(definition = MainProfilePresenterDefinition)
        module.factory<SettingsPresenter>(definition = SettingsPresenterDefinition)
        // The qualified name keeps this settings ProfilePresenter apart from the imported main
        // one; they are distinct types, so each keeps its own binding.
        module.factory<com.britevio.familia.ui.settings.ProfilePresenter>(definition = SettingsProfilePresenterDefinition)
    }
}
