package com.britevio.familia.ui.setup

/**
 * The name step's presenter, as Koin binds it (SettingsPresenterDefinition).
 */
typealias SettingsPresenter = NamePresenter
