package com.britevio.familia.ui.settings

import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import io.reactivex.Observable

/**
 * The preferences screen as SettingsPresenter drives it.
 */
interface SettingsView {
    fun preferenceChangedIntent(): Observable<Pair<Preference, Any?>>
    fun enableAdmin()
    fun preferencesIntent(): Observable<Preference>
    fun requestCameraPermissions()
    fun setUsernameSummary(preference: Preference, username: String)
    fun setCheckBox(preference: CheckBoxPreference, checked: Boolean)
}
