/*
 * Passes a preference only when presenter.matchesString accepts its key against the
 * pref_allow_advanced_security resource.
 */
package com.britevio.familia.ui.settings

import androidx.preference.Preference
import com.britevio.familia.R
import io.reactivex.functions.Predicate

class AdvancedSecurityFilter(private val presenter: SettingsPresenter) : Predicate<Preference> {
    override fun test(it: Preference) = presenter.matchesString(it.key, R.string.pref_allow_advanced_security)
}
