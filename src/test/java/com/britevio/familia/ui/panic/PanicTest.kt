package com.britevio.familia.ui.panic

import android.Manifest
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.location.Location
import android.location.LocationManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.animation.Transformation
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.britevio.familia.R
import com.britevio.familia.TestApp
import com.britevio.familia.stub.StubServer
import com.britevio.familia.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class PanicTest {
    private val app = RuntimeEnvironment.getApplication()
    private val players = mutableListOf<MediaPlayer>()

    @Before
    fun setUp() {
        TestApp.start()
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo() }
        ShadowMediaPlayer.setCreateListener { player, _ -> players.add(player) }
    }

    @Test
    fun safetyTabPanicPlaysBlinksSendsOneFixAndStops() {
        val userId = TestApp.signUp("Ann")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()
        ShadowLooper.idleMainLooper()
        main.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_safety
        ShadowLooper.idleMainLooper()
        main.findViewById<View>(R.id.panic_button).performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(PanicActivity::class.java.name, started.component!!.className)

        val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 1, 0)
        val panic = Robolectric.buildActivity(PanicActivity::class.java, started).setup().get()
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC))
        assertTrue(players.single().isLooping)
        val player = shadowOf(players.single())
        assertEquals(ShadowMediaPlayer.State.STARTED, player.state)

        val layout = panic.findViewById<View>(R.id.panic_layout)
        // A drawn view advances its animation each frame; here frames come every 100 ms for 5 s.
        val colours = (1..50L).map {
            layout.animation.getTransformation(SystemClock.uptimeMillis() + it * 100, Transformation())
            (layout.background as ColorDrawable).color
        }
        assertEquals(setOf(0xFFFF8080.toInt(), 0xFF8080FF.toInt()), colours.toSet())
        assertTrue(colours.zipWithNext().count { (a, b) -> a != b } >= 3)

        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.2; longitude = 16.37 }
        val locationManager = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        repeat(2) {
            locationManager.simulateLocation(fix)
            ShadowLooper.idleMainLooper()
        }
        val events = StubServer.panicEvents().filter { it.userId == userId }
        assertEquals(1, events.size)
        assertEquals(48.2, events[0].latitude, 1e-9)
        assertEquals(16.37, events[0].longitude, 1e-9)

        panic.onBackPressed()
        assertTrue(panic.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP)))
        assertTrue(panic.onKeyDown(KeyEvent.KEYCODE_VOLUME_DOWN, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_DOWN)))
        assertFalse(panic.isFinishing)

        panic.findViewById<View>(R.id.stopButton).performClick()
        assertTrue(panic.isFinishing)
        assertEquals(ShadowMediaPlayer.State.END, player.state)
    }

    @Test
    fun startedByTheServiceStopsOnlyWithTheRightPassword() {
        TestApp.signUp("Bob", password = "open sesame")
        val intent = Intent(app, PanicActivity::class.java).putExtra("service", true)
        val panic = Robolectric.buildActivity(PanicActivity::class.java, intent).setup().get()
        val stop = panic.findViewById<View>(R.id.stopButton)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        assertTrue(shadowOf(locationManager).locationUpdateListeners.isEmpty())

        stop.performClick()
        answer(DialogInterface.BUTTON_POSITIVE, "wrong")
        stop.performClick()
        answer(DialogInterface.BUTTON_NEGATIVE, "open sesame")
        assertFalse(panic.isFinishing)
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.single()).state)

        stop.performClick()
        answer(DialogInterface.BUTTON_POSITIVE, "open sesame")
        assertTrue(panic.isFinishing)
    }

    @Test
    fun aRecreatedAlarmScreenEndsTheOldSound() {
        Robolectric.buildActivity(PanicActivity::class.java).setup().recreate() // as on a rotation
        assertEquals(listOf(ShadowMediaPlayer.State.END, ShadowMediaPlayer.State.STARTED), players.map { shadowOf(it).state })
    }

    private fun answer(button: Int, password: String) {
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.password_edit)!!.setText(password)
        dialog.getButton(button).performClick()
        ShadowLooper.idleMainLooper()
    }
}
