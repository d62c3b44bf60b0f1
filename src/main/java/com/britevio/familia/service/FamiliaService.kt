package com.britevio.familia.service

import android.content.Context
import android.content.Intent
import android.os.IBinder
import android.telephony.PhoneStateListener
import android.telephony.TelephonyManager
import com.britevio.familia.SettingsProvider
import com.britevio.familia.comm.CommService
import com.britevio.familia.device.DeviceInfoProvider
import com.britevio.familia.location.LocationChangeRegistrar
import com.britevio.familia.push.PushRegistry
import com.britevio.familia.ui.permissions.PermissionChecker
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * The background service: runs in the foreground, keeps passive location changes registered,
 * tracks the call state and brings the server up to date with the device info and push token.
 */
class FamiliaService : ForegroundFamiliaService() {
    private val api: CommService by lazy { CommServiceInjection(this, null, null)() }
    private val settings: SettingsProvider by lazy { SettingsProviderInjection(this, null, null)() }
    private val locationRegistrar: LocationChangeRegistrar by lazy { LocationChangeRegistrarInjection(this, null, null)() }
    private val permissions: PermissionChecker by lazy { PermissionCheckerInjection(this, null, null)() }
    private val deviceInfo: DeviceInfoProvider by inject()
    private val pushRegistry: PushRegistry by inject()
    private val telephonyManager by lazy { getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager }
    private val callStateListener by lazy { CallStateListener(this, telephonyManager) }
    private val disposables = CompositeDisposable()
    private var callActive = false

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        startForeground()
        locationRegistrar.registerLocationChanges()
        if (settings.accessToken.isNotBlank()) {
            disposables.add(Completable.defer { api.reportDeviceInfo(deviceInfo.collectDeviceInfo()) }
                .subscribe({ Timber.d("Device info reported") }, { Timber.e(it, "Device info not reported") }))
        }
    }

    /**
     * Each start listens to the call state again, as CallStateListener stops after a tracked call,
     * and registers the push token once the user has signed in.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (permissions.hasPhoneStatePermission()) {
            telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE)
        }
        disposables.add(pushRegistry.register().subscribe({}, { Timber.e(it, "Push token not registered") }))
        return START_STICKY
    }

    override fun onDestroy() {
        disposables.dispose()
        stopForeground()
        super.onDestroy()
    }

    fun isCallActive() = callActive

    fun setCallActive(active: Boolean) {
        callActive = active
    }
}
