/*
 * Starts FamiliaService with the intent MainActivity sends it and checks several things on that
 * one instance: it runs in the foreground, it uploads device info, it follows call state through
 * the TelephonyManager listener, and it reports only location fixes that beat the previous one.
 * Permissions, a sticky battery broadcast and an empty network list are set up before the activity
 * is built, so they are in place when the service starts. Fixes arrive through the passive
 * PendingIntent the service registered, just as LocationManager would send them.
 */
package com.britevio.familia.service

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.os.Looper
import android.telephony.TelephonyManager
import com.britevio.familia.TestApp
import com.britevio.familia.stub.StubServer
import com.britevio.familia.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FamiliaServiceTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = TestApp.start()

    @Test
    fun serviceRunsInTheForegroundTracksCallsAndReportsDeviceInfoAndBetterFixes() {
        val id = TestApp.signUp("Sam")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE)
        // A device has a battery broadcast and names its networks; the host has neither.
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("level", 45).putExtra("scale", 100))
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).clearAllNetworks()
        Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).create()
        // Cleared after the activity has reported it, so the check below can pass only through the
        // service's own report.
        StubServer.user(id).deviceInfo = null // MainPresenter reports it too
        // Takes the intent MainActivity started, so the service is created with what the app gives
        // it; the service controller then runs create and startCommand with flags and startId 0.
        val started = shadowOf(app).nextStartedService
        val service = Robolectric.buildService(FamiliaService::class.java, started).create().startCommand(0, 0).get()

        assertNotNull(shadowOf(service).lastForegroundNotification)
        assertFalse(shadowOf(service).isForegroundStopped)
        assertTrue(StubServer.user(id).deviceInfo.contains("\"level\":45"))

        val telephony = shadowOf(app.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager)
        // The shadow keeps the listener the service registered, so calling it acts as a call state
        // change from the system; OFFHOOK marks a call active and IDLE clears it.
        telephony.listener.onCallStateChanged(TelephonyManager.CALL_STATE_OFFHOOK, "")
        assertTrue(service.isCallActive())
        telephony.listener.onCallStateChanged(TelephonyManager.CALL_STATE_IDLE, "")
        assertFalse(service.isCallActive())

        val updates = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .getLocationUpdatePendingIntents(LocationManager.PASSIVE_PROVIDER)
        // The service must hold exactly one passive update request, and deliver sends each fix
        // through it.
        assertEquals(1, updates.size)
        // Sends the fix under KEY_LOCATION_CHANGED, then idles the main looper so the resulting
        // report runs before the check.
        fun deliver(provider: String, latitude: Double, accuracy: Float, time: Long) {
            val fix = Location(provider).apply { this.latitude = latitude; longitude = 14.4; this.accuracy = accuracy; this.time = time }
            updates[0].send(app, 0, Intent().putExtra(LocationManager.KEY_LOCATION_CHANGED, fix))
            shadowOf(Looper.getMainLooper()).idle()
        }
        deliver("gps", 50.08, 10f, 1_000_000)
        assertTrue(StubServer.user(id).location.contains("50.08"))
        // Newer and far away, but much less accurate and from another provider: not better.
        deliver("network", 50.09, 500f, 1_030_000)
        assertTrue(StubServer.user(id).location.contains("50.08"))
    }
}
