/*
 * Builds a MainPresenter from five dependencies resolved by type.
 */
package com.britevio.familia.di

import com.britevio.familia.SettingsProvider
import com.britevio.familia.ui.main.MainPresenter
import org.koin.core.definition.Definition

/**
 * Only the first argument names its type explicitly; the other four are inferred from
 * MainPresenter's constructor parameters.
 */
val mainPresenterDefinition: Definition<MainPresenter> = {
    MainPresenter(get<SettingsProvider>(), get(), get(), get(), get())
}
