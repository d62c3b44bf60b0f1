package com.britevio.familia.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import com.britevio.familia.ui.main.UserLocationRepository
import org.koin.core.KoinComponent
import org.koin.core.get
import timber.log.Timber

/**
 * Receives the passive provider's fixes (PassiveLocationChangeRegistrar) and reports a fix to the
 * server when it is better than and different from the last one.
 */
class PassiveLocationChangedBroadcastReceiver : BroadcastReceiver(), KoinComponent {
    private val repository: UserLocationRepository by lazy { get<UserLocationRepository>() }

    override fun onReceive(context: Context, intent: Intent) {
        // Provider enabled/disabled broadcasts come through the same PendingIntent without a fix.
        val location = intent.getParcelableExtra<Location>(LocationManager.KEY_LOCATION_CHANGED) ?: return
        val last = repository.lastLocation
        if (last == null || last.isSupersededBy(location) && last.isDifferentLocation(location, MIN_DISTANCE, MIN_TIME)) {
            val result = goAsync()
            repository.update(location)
                .doFinally { result.finish() }
                .subscribe({ Timber.d("Location reported") }, { Timber.e(it, "Location not reported") })
        }
    }

    companion object {
        /**
         * The same 20 metres and 10 seconds the registration asks for.
         */
        private const val MIN_DISTANCE = 20
        private const val MIN_TIME = 1000L * 10
    }
}
