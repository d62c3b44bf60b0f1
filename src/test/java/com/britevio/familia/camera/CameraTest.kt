package com.britevio.familia.camera

import android.app.admin.DeviceAdminReceiver
import android.content.Intent
import android.graphics.ImageFormat
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CaptureResult
import android.media.Image
import android.os.Process
import android.util.Size
import androidx.preference.PreferenceManager
import com.britevio.familia.R
import com.britevio.familia.TestApp
import com.britevio.familia.admin.FamiliaDeviceAdminReceiver
import com.britevio.familia.stub.StubServer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics
import org.robolectric.shadows.StreamConfigurationMapBuilder
import org.robolectric.shadows.TotalCaptureResultBuilder
import java.io.File
import java.nio.ByteBuffer

@RunWith(RobolectricTestRunner::class)
class CameraTest {
    private val app = RuntimeEnvironment.getApplication()
    private val controller = Camera2Controller(app)

    @Before
    fun setUp() {
        TestApp.start()
        // The receiver's controller, so the test can play the camera's part.
        loadKoinModules(module(override = true) { factory { controller } })
        listOf(CameraCharacteristics.LENS_FACING_BACK, CameraCharacteristics.LENS_FACING_FRONT).forEachIndexed { id, facing ->
            val camera = ShadowCameraCharacteristics.newCameraCharacteristics()
            shadowOf(camera).set(CameraCharacteristics.LENS_FACING, facing)
            shadowOf(camera).set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP,
                StreamConfigurationMapBuilder.newBuilder().addOutputSize(0x21 /* JPEG in the HAL form */, Size(1280, 960)).build())
            shadowOf(app.getSystemService(CameraManager::class.java)).addCamera("$id", camera)
        }
    }

    private fun passwordFailed(takePictures: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(app).edit()
            .putBoolean(app.getString(R.string.pref_take_pictures), takePictures).commit()
        FamiliaDeviceAdminReceiver().onReceive(app,
            Intent(DeviceAdminReceiver.ACTION_PASSWORD_FAILED).putExtra(Intent.EXTRA_USER, Process.myUserHandle()))
    }

    /** Signs up, fails an unlock and waits for the camera to ask for the focus lock. */
    private fun focusAsked(): String {
        val id = TestApp.signUp("Cam")
        passwordFailed(true)
        val deadline = System.currentTimeMillis() + 5000
        while (controller.state != 1 && System.currentTimeMillis() < deadline) Thread.sleep(10)
        assertEquals(1, controller.state) // opened, preview running, focus lock asked
        return id
    }

    @Test
    fun aFailedUnlockTakesAPictureThatReachesTheServer() {
        val id = focusAsked()
        assertEquals("1", controller.cameraDevice.id) // the front camera

        val callback = AfAeStateCallback(controller)
        val states = listOf(CaptureResult.CONTROL_AE_STATE_SEARCHING, CaptureResult.CONTROL_AE_STATE_PRECAPTURE,
            CaptureResult.CONTROL_AE_STATE_CONVERGED).map { ae ->
            callback.onCaptureCompleted(controller.captureSession, null, TotalCaptureResultBuilder.newBuilder()
                .set(CaptureResult.CONTROL_AF_STATE, CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED)
                .set(CaptureResult.CONTROL_AE_STATE, ae).build())
            controller.state
        }
        assertEquals(listOf(2, 3, 4), states)

        // The shadows' images carry no bytes: hand the saver a JPEG as ImageAvailableListener does.
        val jpeg = byteArrayOf(-1, -40, 1, 2, -1, -39)
        val file = File(controller.outputDirectory, controller.createFileName(controller.fileNamePrefix))
        Camera2Controller.ImageSaver(JpegImage(jpeg), file).run()
        controller.onImageSaved()
        controller.notifyResult(controller.resultListener)
        assertArrayEquals(jpeg, file.readBytes())
        assertArrayEquals(jpeg, StubServer.user(id).pictures.single())
    }

    private class JpegImage(private val bytes: ByteArray) : Image() {
        override fun getPlanes() = arrayOf<Plane>(object : Plane() {
            override fun getBuffer() = ByteBuffer.wrap(bytes)
            override fun getRowStride() = 0
            override fun getPixelStride() = 0
        })
        override fun getFormat() = ImageFormat.JPEG
        override fun getWidth() = 1280
        override fun getHeight() = 960
        override fun getTimestamp() = 0L
        override fun getTransform() = 0
        override fun getScalingMode() = 0
        override fun close() {}
    }

    @Test
    fun aCameraWithoutAutofocusCapturesOnce() {
        focusAsked()
        AfAeStateCallback(controller).onCaptureCompleted(controller.captureSession, null, TotalCaptureResultBuilder.newBuilder().build())
        assertEquals(4, controller.state) // later results start no second capture
    }

    @Test
    fun nothingIsTakenWhileTakePicturesIsOff() {
        passwordFailed(false)
        assertNull(controller.resultListener)
    }
}
