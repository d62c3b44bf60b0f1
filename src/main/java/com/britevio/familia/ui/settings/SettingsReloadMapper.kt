package com.britevio.familia.ui.settings

import androidx.preference.Preference
import io.reactivex.functions.Function

class SettingsReloadMapper(private val presenter: SettingsPresenter) : Function<Pair<Preference, Any?>, Unit> {
    /**
     * The event's contents are ignored. Any matching change reloads the settings.
     */
    fun reloadSettings(it: Pair<Preference, Any?>) = presenter.settingsUpdater.requestReload()
    override fun apply(t: Pair<Preference, Any?>) = reloadSettings(t)
}
