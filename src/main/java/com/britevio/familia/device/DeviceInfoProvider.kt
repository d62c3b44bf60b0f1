/*
 * Declares the full device snapshot and SIM lookups; collectDeviceInfo may throw
 * NameNotFoundException.
 */
package com.britevio.familia.device

import android.content.pm.PackageManager
import com.britevio.familia.comm.DeviceInfo
import com.britevio.familia.comm.SimInfo

interface DeviceInfoProvider {
    @Throws(PackageManager.NameNotFoundException::class)
    fun collectDeviceInfo(): DeviceInfo

    fun collectSimInfo(): SimInfo
}
