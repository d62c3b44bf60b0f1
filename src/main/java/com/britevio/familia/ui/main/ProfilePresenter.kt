package com.britevio.familia.ui.main

import com.britevio.familia.SettingsProvider
import com.britevio.familia.avatar.AvatarProvider
import com.britevio.familia.ui.settings.PasswordPrompt

/**
 * The signed-in user's profile on the main screen: account, avatar and last location.
 */
class ProfilePresenter(
    val settings: SettingsProvider,
    val passwordPrompt: PasswordPrompt,
    val navigator: MainNavigator,
    val avatarProvider: AvatarProvider,
    val userLocationRepository: UserLocationRepository
)
