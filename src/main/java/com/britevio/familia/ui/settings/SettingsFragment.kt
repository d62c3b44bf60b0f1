/*
 * Serves as the presenter's settings view: it inflates preferences from R.xml.settings, reports
 * edits to four of them as (preference, new value) pairs, and exposes the whole preference tree as
 * an Observable. The presenter is bound in onStart and detached in onStop, so it drives the view
 * only while the fragment is started. Edits leave through preferenceChangedSubject and are not
 * saved here; checkbox states and the username summary come back through setCheckBox and
 * setUsernameSummary. The fragment also starts the device-admin request and the camera permission
 * prompt when asked.
 */
package com.britevio.familia.ui.settings

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.preference.CheckBoxPreference
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import com.britevio.familia.R
import com.britevio.familia.admin.FamiliaDeviceAdminReceiver
import com.britevio.familia.ui.permissions.Permissions
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.subjects.PublishSubject
import org.koin.android.ext.android.inject

class SettingsFragment : PreferenceFragmentCompat(), SettingsView, Preference.OnPreferenceChangeListener {
    /**
     * A PublishSubject drops edits made while nothing is subscribed, such as before the presenter
     * binds.
     */
    private val preferenceChangedSubject = PublishSubject.create<Pair<Preference, Any?>>()
    private val permissions: Permissions by inject()
    private val presenter: SettingsPresenter by inject()

    /**
     * hide() stops subscribers from casting back to the subject and emitting into it.
     */
    override fun preferenceChangedIntent(): Observable<Pair<Preference, Any?>> = preferenceChangedSubject.hide()

    override fun enableAdmin() {
        // Needs an attached activity, as activity!! throws otherwise; the explanation string is
        // shown on the system's admin confirmation screen.
        val intent = Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN)
                .putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, ComponentName(activity!!, FamiliaDeviceAdminReceiver::class.java))
                .putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, getString(R.string.admin_confirmation_description))
        startActivityForResult(intent, REQUEST_CODE_ENABLE_ADMIN)
    }

    /**
     * Each subscription walks the preference tree as it is at that moment.
     */
    override fun preferencesIntent() =
            Observable.create(PreferenceScreenSource(this))

    override fun requestCameraPermissions() = permissions.requestCameraPermission(activity!!, REQUEST_CODE_CAMERA_PERMISSION)

    override fun onStart() {
        super.onStart()
        presenter.bindView(this)
    }

    override fun onStop() {
        super.onStop()
        presenter.detachView()
    }

    // Returning false leaves it to the presenter to update the shown value
    override fun onPreferenceChange(preference: Preference?, newValue: Any?): Boolean {
        // A null preference is dropped because the pair needs a non-null Preference.
        if (preference != null)
            preferenceChangedSubject.onNext(preference to newValue)
        return false
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Must come first: the lookups below search this inflated screen, and ?. skips any key the
        // XML lacks.
        addPreferencesFromResource(R.xml.settings)
        // Only these four preferences report changes. The others keep the library's default of
        // saving changes directly.
        preferenceManager.findPreference<Preference>(getString(R.string.pref_allow_advanced_security))?.onPreferenceChangeListener = this
        preferenceManager.findPreference<Preference>(getString(R.string.pref_take_pictures))?.onPreferenceChangeListener = this
        preferenceManager.findPreference<Preference>(getString(R.string.pref_email_reports))?.onPreferenceChangeListener = this
        preferenceManager.findPreference<Preference>(getString(R.string.pref_auto_rep))?.onPreferenceChangeListener = this
    }

    override fun setUsernameSummary(preference: Preference, username: String) {
        preference.summary = resources.getString(R.string.logged_in_as, username)
    }

    override fun setCheckBox(preference: CheckBoxPreference, checked: Boolean) {
        preference.isChecked = checked
    }

    // Emits every preference of the group, descending into nested groups
    internal fun enumeratePreferences(group: PreferenceGroup, emitter: ObservableEmitter<Preference>) {
        (0 until group.preferenceCount).forEach { i ->
            emitter.onNext(group.getPreference(i))
            val preference = group.getPreference(i)
            // Depth-first and pre-order: a category is emitted, then all its children, before its
            // next sibling.
            if (preference is PreferenceGroup) {
                enumeratePreferences(preference, emitter)
            }
        }
    }

    companion object {
        private const val REQUEST_CODE_ENABLE_ADMIN = 1
        private const val REQUEST_CODE_CAMERA_PERMISSION = 1
    }
}
