/*
 * Shows presenter.isAdminActive in the given preference's checkbox through the view; a
 * non-checkbox preference fails the cast and throws.
 */
package com.britevio.familia.ui.settings

import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import io.reactivex.functions.Function

class AdvancedSecurityToggler(private val presenter: SettingsPresenter, private val view: SettingsView) : Function<Preference, Unit> {
    override fun apply(t: Preference) = view.setCheckBox(t as CheckBoxPreference, presenter.isAdminActive)
}
