package com.britevio.familia.admin

import android.app.admin.DeviceAdminReceiver
import android.content.Context
import android.content.Intent
import android.os.UserHandle
import com.britevio.familia.SettingsProvider
import com.britevio.familia.camera.Camera2Controller
import com.britevio.familia.camera.PictureUploader
import org.koin.core.KoinComponent
import org.koin.core.get

/**
 * The app's device administrator, enabled from the device admin step and the settings. A failed
 * unlock takes a picture for the server while the take pictures setting is on.
 */
class FamiliaDeviceAdminReceiver : DeviceAdminReceiver(), KoinComponent {
    override fun onPasswordFailed(context: Context, intent: Intent, user: UserHandle) {
        if (get<SettingsProvider>().isTakePictures) {
            get<Camera2Controller>().takePicture(get<PictureUploader>())
        }
    }
}
