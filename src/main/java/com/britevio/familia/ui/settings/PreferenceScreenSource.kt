/*
 * Supplies the Observable behind SettingsFragment.preferencesIntent: each subscription emits every
 * preference on the fragment's screen, nested ones included, then completes.
 */
package com.britevio.familia.ui.settings

import androidx.preference.Preference
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class PreferenceScreenSource(private val fragment: SettingsFragment) : ObservableOnSubscribe<Preference> {
    override fun subscribe(emitter: ObservableEmitter<Preference>) {
        val screen = fragment.preferenceManager.preferenceScreen
        fragment.enumeratePreferences(screen, emitter)
        emitter.onComplete()
    }
}
