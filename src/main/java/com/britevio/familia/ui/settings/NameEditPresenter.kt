package com.britevio.familia.ui.settings

import com.britevio.familia.SettingsProvider
import com.britevio.familia.avatar.AvatarProvider
import com.britevio.familia.comm.CommService
import com.britevio.familia.ui.base.Attachable
import com.britevio.familia.ui.login.LoginNavigator
import com.britevio.familia.ui.permissions.PermissionChecker
import io.reactivex.Completable
import io.reactivex.disposables.Disposable

/**
 * Presenter of a name screen (sign-up name, profile): subscribes bindEvents on attach and
 * disposes it on detach.
 */
abstract class NameEditPresenter(
    navigator: LoginNavigator,
    permissions: PermissionChecker,
    private val settings: SettingsProvider,
    api: CommService,
    avatarProvider: AvatarProvider
) : Attachable<ProfileView> {
    private var view: ProfileView? = null
    private var disposable: Disposable? = null

    override fun attachView(view: ProfileView) {
        this.view = view
        bindExtras()
        disposable = bindEvents(view).subscribe()
    }

    override fun detachView() {
        view = null
        disposable?.dispose()
    }

    /**
     * Shows the stored name on the attached view.
     */
    fun showStoredName() {
        view?.setName(settings.name)
    }

    open fun bindExtras() = showStoredName()

    open fun bindEvents(view: ProfileView): Completable = bindSave(view)

    /**
     * Saves on every Next click.
     */
    open fun bindSave(view: ProfileView): Completable = view.nextClicks().flatMapCompletable { save() }

    /**
     * Runs after a save; by default the stored values are shown again.
     */
    open fun complete(): Completable = Completable.fromAction { showStoredName() }

    fun save() = complete()
}
