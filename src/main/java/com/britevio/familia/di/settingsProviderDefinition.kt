package com.britevio.familia.di

import com.britevio.familia.PreferenceSettings
import com.britevio.familia.SettingsProvider
import org.koin.core.definition.Definition

/**
 * PreferenceSettings backs every SettingsProvider request, including MainPresenter's explicit one.
 */
val SettingsProviderDefinition: Definition<SettingsProvider> = {
    PreferenceSettings(get())
}
