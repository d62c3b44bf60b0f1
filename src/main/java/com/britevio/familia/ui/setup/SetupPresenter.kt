package com.britevio.familia.ui.setup

/**
 * The password step's presenter, as Koin binds it (DetailFactory).
 */
typealias SetupPresenter = LoginPresenter
