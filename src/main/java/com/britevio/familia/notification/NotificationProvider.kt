/*
 * Separates posting message notifications from building the foreground service notification.
 */
package com.britevio.familia.notification

import android.app.Notification

interface NotificationProvider {
    fun showMessageNotification(message: String)

    fun foregroundServiceLocationChangeNotification(): Notification
}
