/*
 * Implements PushRegistry. A new token is saved in settings and then registered, and a received
 * message becomes a notification posted on the main thread. Registration is skipped while the
 * access token or the push token is blank, or when the token matches the one already accepted. The
 * PushTokenStore is updated only after the server call completes.
 */
package com.britevio.familia.push

import android.content.Context
import androidx.core.content.ContextCompat
import com.britevio.familia.SettingsProvider
import com.britevio.familia.comm.CommService
import com.britevio.familia.notification.NotificationProvider
import com.britevio.familia.ui.base.SchedulerProvider
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import java.util.concurrent.ExecutorService

/**
 * The delivery service calls onNewToken and onMessageReceived on its own thread; the token is
 * registered on the app's executor and the notification is posted on the main thread.
 */
class PushService(
    private val context: Context,
    private val settings: SettingsProvider,
    private val api: CommService,
    private val notifications: NotificationProvider,
    private val tokenStore: PushTokenStore,
    private val schedulers: SchedulerProvider,
    private val executor: ExecutorService
) : PushRegistry {

    override fun onNewToken(token: String) {
        settings.pushToken = token
        // Logs a failed registration; the token stays saved in settings for a later register call.
        register().subscribe({}, { Timber.e(it, "Push token not registered") })
    }

    /**
     * Because of defer, the tokens are read when the Completable is subscribed, not when register
     * is called, and the work starts on the executor.
     */
    override fun register(): Completable = Completable.defer {
        val token = settings.pushToken
        if (settings.accessToken.isBlank() || token.isBlank() || token == tokenStore.registeredToken) Completable.complete()
        else api.registerPushToken(token).observeOn(schedulers.mainThread()).doOnComplete { tokenStore.registeredToken = token }
    }.subscribeOn(Schedulers.from(executor))

    override fun onMessageReceived(message: String) {
        ContextCompat.getMainExecutor(context).execute { notifications.showMessageNotification(message) }
    }
}
