package com.britevio.familia.ui.settings

import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import io.reactivex.functions.Function

class AdvancedSecurityChangeHandler(private val presenter: SettingsPresenter, private val view: SettingsView) : Function<Pair<Preference, Any?>, Unit> {
    fun handleChange(it: Pair<Preference, Any?>) {
        val (preference, isChecked) = it
        // Only a Boolean true starts activation. False, null or any other value leads to
        // deactivation.
        when (isChecked) {
            true -> view.enableAdmin()
            else -> presenter.deactivateAdmin(view, preference as CheckBoxPreference)
        }
    }

    override fun apply(t: Pair<Preference, Any?>) = handleChange(t)
}
