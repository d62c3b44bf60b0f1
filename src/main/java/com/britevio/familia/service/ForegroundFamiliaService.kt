/*
 * Base service that subclasses promote to the foreground on Android O and later, showing the
 * NotificationProvider's location-change notification under ID 1212, and later demote, removing
 * it. Below O both calls do nothing.
 */
package com.britevio.familia.service

import android.app.Service
import android.os.Build
import com.britevio.familia.notification.NotificationProvider

abstract class ForegroundFamiliaService : Service() {

    protected fun startForeground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            startForeground(1212, notificationProvider.foregroundServiceLocationChangeNotification())
    }

    protected fun stopForeground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            stopForeground(true)
    }

    private val notificationProvider: NotificationProvider by lazy(NotificationProviderInjection(this, null, null))
}
