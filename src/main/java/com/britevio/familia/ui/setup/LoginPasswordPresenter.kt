package com.britevio.familia.ui.setup

/**
 * LoginPasswordController's presenter; Koin binds it as SetupPresenter.
 */
typealias LoginPasswordPresenter = LoginPresenter
