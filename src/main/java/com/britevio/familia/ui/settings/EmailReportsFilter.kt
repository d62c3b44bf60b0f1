/*
 * Passes a (preference, new value) change pair only when presenter.matchesString accepts its key
 * against pref_email_reports; the value is ignored.
 */
package com.britevio.familia.ui.settings

import androidx.preference.Preference
import com.britevio.familia.R
import io.reactivex.functions.Predicate

class EmailReportsFilter(private val presenter: SettingsPresenter) : Predicate<Pair<Preference, Any?>> {
    override fun test(it: Pair<Preference, Any?>) = presenter.matchesString(it.first.key, R.string.pref_email_reports)
}
