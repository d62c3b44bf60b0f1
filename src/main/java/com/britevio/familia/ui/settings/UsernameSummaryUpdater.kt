/*
 * Shows presenter.settings.username as the given preference's logged-in summary through the view;
 * apply simply delegates to updateSummary.
 */
package com.britevio.familia.ui.settings

import androidx.preference.Preference
import io.reactivex.functions.Function

class UsernameSummaryUpdater(private val presenter: SettingsPresenter, private val view: SettingsView) : Function<Preference, Unit> {
    fun updateSummary(it: Preference) = view.setUsernameSummary(it, presenter.settings.username)
    override fun apply(t: Preference) = updateSummary(t)
}
