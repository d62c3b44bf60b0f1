/*
 * Builds and posts app notifications on two Android channels: a default-importance channel for
 * message notifications that open the main screen when tapped, and a low-importance channel for a
 * notification handed back for a foreground service. Each public method registers its channel
 * first, because on API 26+ a notification sent to an unregistered channel is not shown;
 * registering again with the same ID creates no duplicate.
 */
package com.britevio.familia.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.britevio.familia.R
import com.britevio.familia.SettingsProvider
import com.britevio.familia.ui.main.MainActivity

class DefaultNotificationProvider(
    private val context: Context,
    private val settings: SettingsProvider
) : NotificationProvider {

    /**
     * Registers the channel that showMessageNotification posts to.
     */
    private fun createChannel() {
        // NotificationChannel is only available on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.dashboard_channel_name)
            val descriptionText = context.getString(R.string.dashboard_channel_description)
            // Default importance lets a message make a sound without appearing as a heads-up
            // banner.
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val channel = NotificationChannel(CHANNEL_ID, name, importance).apply {
                description = descriptionText
            }
            // Register the channel with the system
            val notificationManager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun createForegroundServiceChannel() {
        // NotificationChannel is only available on API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.foreground_service_channel_name)
            val descriptionText = context.getString(R.string.foreground_service_channel_description)
            // Low importance keeps the ongoing service notification silent.
            val importance = NotificationManager.IMPORTANCE_LOW
            val channel = NotificationChannel(FOREGROUND_SERVICE_CHANNEL_ID, name, importance).apply {
                description = descriptionText
            }
            // Register the channel with the system
            val notificationManager: NotificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    override fun showMessageNotification(message: String) {
        createChannel()

        val notificationManager: NotificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The later setColor call wins, so the accent color comes from settings.color().
        val builder = NotificationCompat.Builder(context, CHANNEL_ID)
            .setContentIntent(getNotificationPendingIntent(context))
            .setSmallIcon(R.drawable.ic_stat_language)
            .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
            .setTicker(message)
            .setContentTitle(context.getString(R.string.dashboard_message_title))
            .setContentText(message)
            .setColor(settings.color())
            .setAutoCancel(true)
            .setDefaults(NotificationCompat.DEFAULT_ALL)

        // The fixed ID 0 means each new message replaces the previous one instead of stacking.
        notificationManager.notify(0, builder.build())
    }

    // Opens the main screen when the notification is tapped
    private fun getNotificationPendingIntent(context: Context): PendingIntent {
        // Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent across messages;
        // the intent has no extras, so a tap only launches MainActivity.
        return PendingIntent.getActivity(
            context, 0, Intent(context, MainActivity::class.java), PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    /**
     * Only builds the notification; the caller decides how to post it. It has no text, tap intent
     * or auto-cancel.
     */
    override fun foregroundServiceLocationChangeNotification(): Notification {
        createForegroundServiceChannel()

        val builder = NotificationCompat.Builder(context, FOREGROUND_SERVICE_CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_language)
            .setColor(ContextCompat.getColor(context, R.color.colorPrimary))
            .setContentTitle(context.getString(R.string.foreground_service_message_title))

        return builder.build()
    }

    /**
     * The system keys channels by these IDs; changing one registers a new channel and leaves the
     * old one in place.
     */
    companion object {
        private const val CHANNEL_ID = "dashboard_message_channel"
        private const val FOREGROUND_SERVICE_CHANNEL_ID = "foreground_service_channel"
    }
}
