package com.britevio.familia.di

import com.britevio.familia.Settings2
import com.britevio.familia.SettingsProvider
import org.koin.core.definition.Definition

/**
 * Settings2 backs every SettingsProvider request, including MainPresenter's explicit one.
 */
val SettingsProviderDefinition: Definition<SettingsProvider> = {
    Settings2(get())
}
