/*
 * Registers a broadcast receiver for passive location updates, at most every 10 s and 20 m, but
 * only when location permission is already held; otherwise it does nothing.
 */
package com.britevio.familia.location

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import com.britevio.familia.ui.permissions.PermissionChecker

class PassiveLocationChangeRegistrar(private val context: Context, private val permissions: PermissionChecker) : LocationChangeRegistrar {
    @SuppressLint("MissingPermission")
    override fun registerLocationChanges() {
        if (permissions.hasLocationPermission()) {
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            val broadcast = Intent(context, PassiveLocationChangedBroadcastReceiver::class.java)
            // Request code 0 and FLAG_UPDATE_CURRENT yield the same PendingIntent on every call,
            // so a repeat registration replaces the earlier one instead of adding another.
            locationManager.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER,
                    MINIMUM_TIME_BETWEEN_UPDATES,
                    MINIMUM_DISTANCE_CHANGE_FOR_UPDATES,
                    PendingIntent.getBroadcast(context, 0, broadcast, PendingIntent.FLAG_UPDATE_CURRENT))
        }
    }

    companion object {
        private val MINIMUM_TIME_BETWEEN_UPDATES = (1000 * 10).toLong()
        private val MINIMUM_DISTANCE_CHANGE_FOR_UPDATES = 20f
    }
}
