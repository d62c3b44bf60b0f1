/*
 * A full-screen panic screen. On creation it starts the alarm, blinks the background between two
 * colors and switches the camera torch on every animation repeat. When a group id is set and
 * location permission is granted, it also asks for one GPS fix and reports it as a panic event.
 * Collaborators come from provider functions that take this activity and are built lazily on first
 * use. Back and volume keys are consumed with no effect. Stopping goes through stopAlarm, which
 * needs a password when the activity was started with the "service" extra and stops at once
 * otherwise. onDestroy releases the subscriptions, the alarm, the camera and the location updates.
 */
package com.britevio.familia.ui.panic

import android.annotation.SuppressLint
import android.app.Activity
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import com.britevio.familia.R
import com.britevio.familia.SettingsProvider
import com.britevio.familia.camera.CameraHelper
import com.britevio.familia.comm.CommService
import com.britevio.familia.ui.base.bindView
import com.britevio.familia.ui.permissions.PermissionChecker
import com.britevio.familia.ui.settings.PasswordPrompt
import io.reactivex.disposables.CompositeDisposable
import util.log.AppLogger

class PanicActivity : Activity(), Animation.AnimationListener {

    /**
     * Counts animation repeats; whether it is odd or even picks the blink color and torch state in
     * onAnimationRepeat.
     */
    private var blinkCount = 0

    private val panicLayout: View by bindView(R.id.panic_layout)
    private val stopButton: View by bindView(R.id.stopButton)

    lateinit var camera : CameraHelper

    private var locationListener: LocationListener? = null
    private var locationManager: LocationManager? = null

    private val settings: SettingsProvider by lazy { panicActivitySettingsProvider(this) }
    private val api: CommService by lazy { panicActivityApiProvider(this) }
    private val permissions: PermissionChecker by lazy { panicActivityPermissionsProvider(this) }
    private val passwordVerifier: PasswordPrompt by lazy { panicActivityPasswordPromptProvider(this) }
    private val alarmPlayer: AlarmPlayer by lazy { panicActivityAlarmPlayerProvider(this) }

    /**
     * Holds the password prompt and panic event subscriptions so that onDestroy can dispose them
     * together.
     */
    private val disposer = CompositeDisposable()

    @SuppressLint("MissingPermission")
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.panic_activity)

        // The alarm plays from creation; stopScreaming stops it, and so does onDestroy.
        alarmPlayer.start()

        // The literal is beyond Int range, so Kotlin types it as Long; toInt keeps its ARGB bits.
        panicLayout.setBackgroundColor(0xFFFF8080.toInt())

        // Fades from transparent to opaque over one second and repeats forever; each repeat calls
        // onAnimationRepeat, which drives the blinking.
        val anim = AlphaAnimation(0.0f, 1.0f)
        anim.duration = 1000
        anim.repeatCount = Animation.INFINITE
        anim.setAnimationListener(this)

        panicLayout.clearAnimation()
        panicLayout.startAnimation(anim)

        // Assigned here, before any animation repeat or onDestroy can read the lateinit field.
        camera = CameraHelper()

        // If this check fails, no listener is registered and locationListener stays null, so
        // onDestroy skips the removal.
        if (!settings.groupId().isBlank() && permissions.hasLocationPermission()) {

            locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
            locationListener = PanicLocationListener()

            // A null looper makes the callback run on the calling thread's looper, here the main
            // thread.
            locationManager?.requestSingleUpdate(LocationManager.GPS_PROVIDER, locationListener, null)

        }

        stopButton.setOnClickListener { stopAlarm() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing first cancels a pending password prompt chain, so a late result cannot act on
        // a destroyed activity.
        disposer.dispose()
        alarmPlayer.stop()

        camera.release()

        locationListener?.let {
            locationManager?.removeUpdates(it)
        }

    }

    override fun onAnimationRepeat(animation: Animation) {
        // For example, the first repeat makes blinkCount 1, which is odd, so the second color
        // shows and the torch turns on; the second repeat makes it 2, which restores the first
        // color and turns the torch off.
        blinkCount++
        if (blinkCount % 2 > 0) {
            panicLayout.setBackgroundColor(0xFF8080FF.toInt())
            camera.setTorch(true)

        } else {
            panicLayout.setBackgroundColor(0xFFFF8080.toInt())
            camera.setTorch(false)
        }
    }

    /**
     * Does not call super, so pressing back never finishes the activity.
     */
    override fun onBackPressed() {
        // SWALLOW
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {

        // Returning true consumes volume up and down; every other key goes to the default
        // handling.
        return if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {

            // SWALLOW

            true

        } else super.onKeyDown(keyCode, event)

    }

    override fun onAnimationEnd(animation: Animation) {
        // empty
    }

    override fun onAnimationStart(animation: Animation) {
        // empty
    }

    private fun stopAlarm() {

        // The extra defaults to false, so a launch without it stops at once with no password.
        if (intent != null && intent.getBooleanExtra("service", false)) {

            // The prompt chain is held in disposer, so destroying the activity cancels it.
            disposer.add (passwordVerifier.prompt(stopButton)
                    .filter(TruePredicate)
                    .map(StopScreamingMapper(this))
                    .subscribe())

        } else {

            stopScreaming()

        }

    }

    /**
     * Public entry points that reach the private stop steps from outside the class.
     */
    fun callStopAlarm() = stopAlarm()

    fun callStopScreaming() = stopScreaming()

    /**
     * finish leads to onDestroy, which calls alarmPlayer.stop again, so stop runs twice on this
     * path.
     */
    private fun stopScreaming() {
        alarmPlayer.stop()
        finish()
    }

    private inner class PanicLocationListener : LocationListener {

        override fun onLocationChanged(location: Location) {
            AppLogger.info("Location updated")

            // onDestroy also removes this same listener, so it is unregistered twice on this path.
            locationManager?.removeUpdates(locationListener)


            // onErrorComplete turns a failed upload into completion, so the error never reaches
            // this subscribe, which has no error handler.
            disposer.add (api.addPanicEvent(settings.userId, location).onErrorComplete().subscribe()
            )
        }

        override fun onStatusChanged(s: String, i: Int, bundle: Bundle) {

        }

        override fun onProviderEnabled(s: String) {

        }

        /**
         * Only logged; nothing else happens when the provider is turned off.
         */
        override fun onProviderDisabled(s: String) {

            AppLogger.info("Provider disabled")
        }


    }
}
