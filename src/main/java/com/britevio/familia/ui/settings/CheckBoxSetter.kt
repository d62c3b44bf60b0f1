/*
 * Writes a change pair's new value into its checkbox through the view; a non-checkbox preference
 * or a non-Boolean value makes a cast throw.
 */
package com.britevio.familia.ui.settings

import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import io.reactivex.functions.Function

class CheckBoxSetter(private val view: SettingsView) : Function<Pair<Preference, Any?>, Unit> {
    fun applyChecked(it: Pair<Preference, Any?>) {
        val (pref, checked) = it
        view.setCheckBox(pref as CheckBoxPreference, checked as Boolean)
    }

    override fun apply(t: Pair<Preference, Any?>) = applyChecked(t)
}
