/*
 * Emissions without an access token are dropped. Each one that remains first registers location
 * changes and then reports the device info. Report failures are logged and swallowed, so the
 * stream never ends in an error.
 */
package com.britevio.familia.ui.main

import com.britevio.familia.SettingsProvider
import com.britevio.familia.comm.CommService
import com.britevio.familia.device.DeviceInfoProvider
import com.britevio.familia.location.LocationChangeRegistrar
import com.britevio.familia.ui.base.BasePresenter
import com.britevio.familia.ui.base.SchedulerProvider
import com.britevio.familia.ui.home.HomePresenter
import io.reactivex.Completable
import io.reactivex.Observable
import timber.log.Timber

/**
 * Brings the server up to date with this device each time the main screen opens for a signed-in
 * user: location tracking registered, device info reported.
 */
class MainPresenter(
    private val settings: SettingsProvider,
    private val api: CommService,
    private val deviceInfo: DeviceInfoProvider,
    private val locationRegistrar: LocationChangeRegistrar,
    private val schedulers: SchedulerProvider
) : BasePresenter<MainActivityView>(), HomePresenter {
    override fun bindEvents(view: MainActivityView): Observable<Unit> = view.updateDeviceIntent()
        .filter { settings.accessToken.isNotBlank() }
        .doOnNext { locationRegistrar.registerLocationChanges() }
        .switchMapSingle {
            // Device info is collected only when the report is subscribed to. switchMapSingle
            // disposes an unfinished report when a newer emission arrives. toSingleDefault and
            // onErrorReturnItem emit Unit on success and on failure alike.
            Completable.defer { api.reportDeviceInfo(deviceInfo.collectDeviceInfo()) }
                .subscribeOn(schedulers.mainThread())
                .doOnError { Timber.e(it, "Device info not reported") }
                .toSingleDefault(Unit)
                .onErrorReturnItem(Unit)
        }
}
