package com.britevio.familia.admin

import android.app.admin.DeviceAdminReceiver

/**
 * The app's device administrator, enabled from the device admin step and the settings.
 */
class FamiliaDeviceAdminReceiver : DeviceAdminReceiver()
