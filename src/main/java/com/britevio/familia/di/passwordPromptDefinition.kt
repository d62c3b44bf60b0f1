package com.britevio.familia.di

import com.britevio.familia.ui.settings.PasswordPromptImpl
import org.koin.core.definition.Definition

/**
 * Returns the concrete type; AppModuleDefinition binds it as PasswordPrompt.
 */
val passwordPromptDefinition: Definition<PasswordPromptImpl> = {
    PasswordPromptImpl(get())
}
