/*
 * Turns each entered name into a Completable that updates the user and then reloads the profile.
 */
package com.britevio.familia.ui.settings

import io.reactivex.CompletableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function

/**
 * Mapper for the name update action
 */
internal class NameUpdateMapper(val presenter: ProfilePresenter, val view: ProfileView) : Function<String, CompletableSource> {
    /**
     * Sends the name to the server and saves it locally only on success. Any error becomes plain
     * completion, so the profile reloads on the main thread in both cases.
     */
    override fun apply(name: String) =
        presenter.api.updateUser(name).doOnComplete(NameUpdateAction(this, name)).onErrorComplete()
            .observeOn(AndroidSchedulers.mainThread()).andThen(ReloadAction(this))
}
