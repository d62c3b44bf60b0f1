/*
 * Name step of setup. It registers the account with the entered name and then saves that name
 * through the inherited profile-editing logic.
 */
package com.britevio.familia.ui.setup

import com.britevio.familia.SettingsProvider
import com.britevio.familia.avatar.AvatarProvider
import com.britevio.familia.comm.CommService
import com.britevio.familia.ui.permissions.PermissionChecker
import com.britevio.familia.ui.login.ContextHolder
import com.britevio.familia.ui.login.LoginNavigator
import com.britevio.familia.ui.settings.ProfileView
import com.britevio.familia.ui.settings.NameEditPresenter
import io.reactivex.Completable

class NamePresenter(
    internal val navigator: LoginNavigator,
    internal val loginContextProvider: ContextHolder,
    permissions: PermissionChecker,
    internal val settings: SettingsProvider,
    internal val api: CommService,
    private val avatarProvider: AvatarProvider
) : NameEditPresenter(
    navigator, permissions, settings, api, avatarProvider
) {

    /**
     * Each Next click shows progress, reads the name text and registers with the stored username
     * and password. It then hides progress and saves the name. RegisterMapper replaces
     * registration errors with a fallback result, so the chain stays alive after a failed attempt.
     */
    override fun bindSave(view: ProfileView): Completable {
        return view.nextClicks()
                .map(ShowRegisterProgressMapper(view))
                .flatMap(NameTextMapper(view))
                .flatMap(RegisterMapper(this, view))
                .map(HideRegisterProgressMapper(view))
                .flatMapCompletable(NameSaveMapper(this))
    }

    /**
     * Returns an already-completed Completable, so this step has no extra completion work.
     */
    override fun complete(): Completable {

        return Completable.complete()
    }
}
