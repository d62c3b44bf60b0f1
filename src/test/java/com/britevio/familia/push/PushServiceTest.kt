/*
 * Drives the Koin-provided PushRegistry through a new token and an incoming message. The executor
 * is drained before the token is checked in settings and on the stub server. The main looper is
 * idled before the single notification is read back from the NotificationManager shadow.
 */
package com.britevio.familia.push

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.britevio.familia.SettingsProvider
import com.britevio.familia.TestApp
import com.britevio.familia.stub.StubServer
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PushServiceTest {
    @Before
    fun setUp() = TestApp.start()

    @Test
    fun newTokenIsStoredAndRegisteredAndAMessageIsShownOnTheDashboardChannel() {
        val id = TestApp.signUp("Pia")
        val push = TestApp.get<PushRegistry>()

        push.onNewToken("token-1")
        // shutdown() still runs queued tasks, and awaitTermination waits up to 5 s for them, so
        // work onNewToken queued there has finished before the checks.
        TestApp.get<ExecutorService>().apply { shutdown(); awaitTermination(5, TimeUnit.SECONDS) }
        assertEquals("token-1", TestApp.get<SettingsProvider>().pushToken)
        assertEquals("token-1", StubServer.user(id).pushToken)

        push.onMessageReceived("Ann is home")
        shadowOf(Looper.getMainLooper()).idle()
        val manager = RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() also fails if the message produced more than one notification.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("dashboard_message_channel", notification.channelId)
        assertEquals("Ann is home", notification.extras.getString(NotificationCompat.EXTRA_TEXT))
    }
}
