/*
 * Applies the pref_allow_advanced_security key check to a (preference, new value) change pair,
 * looking only at the preference.
 */
package com.britevio.familia.ui.settings

import androidx.preference.Preference
import com.britevio.familia.R
import io.reactivex.functions.Predicate

class AdvancedSecurityPairFilter(private val presenter: SettingsPresenter) : Predicate<Pair<Preference, Any?>> {
    override fun test(it: Pair<Preference, Any?>) = presenter.matchesString(it.first.key, R.string.pref_allow_advanced_security)
}
