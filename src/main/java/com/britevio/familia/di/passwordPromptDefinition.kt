package com.britevio.familia.di

import com.britevio.familia.ui.settings.PasswordPromptImpl
import org.koin.core.definition.Definition

/**
 * Bound by its concrete type; injections must ask for PasswordPromptImpl itself.
 */
val passwordPromptDefinition: Definition<PasswordPromptImpl> = {
    PasswordPromptImpl(get())
}
