package com.britevio.familia.ui.settings

import io.reactivex.subjects.PublishSubject

/**
 * Asks the bound SettingsPresenter to reload the report choices from the server, after any send
 * already queued.
 */
class SettingsUpdater {
    internal val reloads = PublishSubject.create<Unit>()

    fun requestReload() = reloads.onNext(Unit)
}
