package com.britevio.familia.ui.settings

import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import androidx.preference.CheckBoxPreference
import com.britevio.familia.AppState
import com.britevio.familia.R
import com.britevio.familia.SettingsProvider
import com.britevio.familia.admin.FamiliaDeviceAdminReceiver
import com.britevio.familia.comm.CommService
import com.britevio.familia.comm.UserSettings
import com.britevio.familia.ui.permissions.PermissionChecker
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

/**
 * Presenter of the preferences screen. Report choices are sent and reloaded one after another.
 */
class SettingsPresenter(
    private val context: Context,
    val settings: SettingsProvider,
    appState: AppState,
    private val permissions: PermissionChecker,
    private val api: CommService
) {
    val settingsUpdater = SettingsUpdater()
    private var disposer = CompositeDisposable()

    val isAdminActive: Boolean
        get() = settings.isDeviceAdminEnabled

    fun matchesString(key: String?, resId: Int) = key == context.getString(resId)

    fun deactivateAdmin(view: SettingsView, preference: CheckBoxPreference) {
        val policyManager = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager
        policyManager.removeActiveAdmin(ComponentName(context, FamiliaDeviceAdminReceiver::class.java))
        view.setCheckBox(preference, false)
    }

    /**
     * Sends the shown report choices to the server and stores them once it accepts.
     */
    fun updateSettings(): CompletableSource {
        val reports = UserSettings(settings.isEmailReports, settings.isAutoReport)
        return api.updateSettings(reports)
            .doOnComplete { settings.setReports(reports.emailReports, reports.autoReport) }
            .onErrorComplete()
    }

    private fun loadSettings(view: SettingsView): CompletableSource = api.getSettings()
        .doOnSuccess { settings.setReports(it.emailReports, it.autoReport) }
        .observeOn(AndroidSchedulers.mainThread())
        .flatMapCompletable { showReports(view) }
        .onErrorComplete()

    private fun showReports(view: SettingsView): Completable = view.preferencesIntent()
        .filter { matchesString(it.key, R.string.pref_email_reports) || matchesString(it.key, R.string.pref_auto_rep) }
        .map {
            val email = matchesString(it.key, R.string.pref_email_reports)
            view.setCheckBox(it as CheckBoxPreference, if (email) settings.isEmailReports else settings.isAutoReport)
        }
        .ignoreElements()

    fun bindView(view: SettingsView) {
        val changes = view.preferenceChangedIntent()
        val reports = Observable.merge(changes.filter(EmailReportsFilter(this)), changes.filter(AutoReportFilter(this)))
        val sends = reports.map(CheckBoxSetter(view)).map(ReportsSendMapper(this))
        disposer = CompositeDisposable(
            view.preferencesIntent().filter(AccountPreferenceFilter).map(UsernameSummaryUpdater(this, view)).subscribe(),
            view.preferencesIntent().filter(AdvancedSecurityFilter(this)).map(AdvancedSecurityToggler(this, view)).subscribe(),
            changes.filter(AdvancedSecurityPairFilter(this)).map(AdvancedSecurityChangeHandler(this, view)).subscribe(),
            changes.filter(TakePicturesFilter(this)).map(CheckBoxSetter(view))
                .filter { settings.isTakePictures && !permissions.hasCameraPermission() }
                .subscribe { view.requestCameraPermissions() },
            sends.mergeWith(settingsUpdater.reloads.map { loadSettings(view) }).concatMapCompletable { it }.subscribe(),
            reports.map(SettingsReloadMapper(this)).subscribe()
        )
        settingsUpdater.requestReload()
    }

    fun detachView() {
        disposer.dispose()
    }
}
