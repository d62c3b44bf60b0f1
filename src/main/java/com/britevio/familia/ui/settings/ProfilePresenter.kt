/*
 * Drives the profile screen on top of NameEditPresenter. Binding shows the stored name, and each
 * next click turns the view's name stream into server updates. Each update saves the name to
 * settings on success and reloads the view's profile.
 */
package com.britevio.familia.ui.settings

import com.britevio.familia.SettingsProvider
import com.britevio.familia.avatar.AvatarProvider
import com.britevio.familia.comm.CommService
import com.britevio.familia.ui.permissions.PermissionChecker
import com.britevio.familia.ui.login.LoginNavigator
import io.reactivex.Completable

/**
 * Profile presenter
 */
class ProfilePresenter(
    navigator: LoginNavigator,
    permissions: PermissionChecker,
     internal val settings: SettingsProvider,
     internal val api: CommService,
    avatarProvider: AvatarProvider
) : NameEditPresenter(navigator, permissions, settings, api, avatarProvider) {

    /**
     * Returns the inherited showStoredName result as this presenter's extra binding.
     */
    override fun bindExtras() = showStoredName()

    /**
     * Every nextClicks event is mapped to the name stream, and each name to the update chain.
     */
    override fun bindEvents(view: ProfileView): Completable {
        // flatMap keeps earlier inner streams, so each click adds another subscription to
        // nameStream, and every name emitted from then on starts its own update. NameUpdateMapper
        // completes on errors, so a failed update does not end this Completable.
        return view.nextClicks()
            .flatMap(NameStreamMapper(view))
            .flatMapCompletable(NameUpdateMapper(this, view))
    }
}
