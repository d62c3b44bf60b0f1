/*
 * Gathers a device snapshot from Android system services: app version and install times, build
 * details, device-admin status, SIM, battery and network state. collectDeviceInfo calls the
 * individual getters and packs their results into one DeviceInfo. collectSimInfo is also exposed
 * on its own through DeviceInfoProvider and checks PermissionChecker before reading the serial.
 */
package com.britevio.familia.device

import android.annotation.SuppressLint
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.os.BatteryManager
import android.os.Build
import android.telephony.TelephonyManager
import com.britevio.familia.admin.FamiliaDeviceAdminReceiver
import com.britevio.familia.comm.AppInfo
import com.britevio.familia.comm.BatteryInfo
import com.britevio.familia.comm.DeviceInfo
import com.britevio.familia.comm.NetworkInfo
import com.britevio.familia.comm.OsInfo
import com.britevio.familia.comm.PolicyInfo
import com.britevio.familia.comm.SimInfo
import com.britevio.familia.ui.permissions.PermissionChecker

class DeviceInfoCollector(
        private val context: Context,
        private val permissions: PermissionChecker
) : DeviceInfoProvider {
    @Throws(PackageManager.NameNotFoundException::class)
    override fun collectDeviceInfo(): DeviceInfo {
        // App and policy info are read once and reused, so the top-level version and admin fields
        // always match the nested objects.
        val appInfo = getAppInfo()
        val policyInfo = getPolicyInfo()
        return DeviceInfo(
                appInfo,
                getOsInfo(),
                policyInfo,
                collectSimInfo(),
                getBatteryInfo(),
                getNetworkInfos(),
                appInfo.version,
                policyInfo.admin
        )
    }

    @SuppressLint("MissingPermission")
    override fun collectSimInfo(): SimInfo {
        val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // The serial is read only with phone-state permission; otherwise it stays empty, and the
        // blank check below turns it into "NO SIM", as it does a null serial.
        val serial = if (permissions.hasPhoneStatePermission()) telephonyManager.simSerialNumber else ""
        // The operator is reported only for SIM_STATE_READY; any other SIM state gives an empty
        // operator.
        return SimInfo(
                simOperator = if (telephonyManager.simState == TelephonyManager.SIM_STATE_READY) telephonyManager.simOperator else "",
                simSerial = if (serial.isNullOrBlank()) "NO SIM" else serial
        )
    }

    @Throws(PackageManager.NameNotFoundException::class)
    fun getAppInfo(): AppInfo {
        // Flags 0 asks only for the base PackageInfo; a failed lookup reaches the caller as
        // NameNotFoundException.
        val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)

        return AppInfo(
                version = packageInfo.versionName,
                firstInstallTime = packageInfo.firstInstallTime,
                lastUpdateTime = packageInfo.lastUpdateTime
        )
    }

    fun getBatteryInfo(): BatteryInfo {
        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // A null receiver registers nothing and returns the current sticky ACTION_BATTERY_CHANGED
        // intent.
        val batteryStatus = context.registerReceiver(null, intentFilter)
        // Extras default to -1 when absent and are passed on unscaled, so level 45 with scale 100
        // means 45 percent.
        val level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        val chargePlug = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)

        return BatteryInfo(
                scale,
                level,
                chargePlug
        )
    }

    fun getNetworkInfos(): List<NetworkInfo> {
        val retval: MutableList<NetworkInfo> = mutableListOf()
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Adds one NetworkInfo per network known to ConnectivityManager, copying type, subtype and
        // state name as strings.
        for (net in connectivityManager.allNetworks) {
            connectivityManager.getNetworkInfo(net).run {
                retval.add(NetworkInfo(
                        type = typeName,
                        subType = subtypeName,
                        state = state.name))
            }
        }
        return retval
    }

    /**
     * Static Build fields need neither context nor permission.
     */
    fun getOsInfo() =
            OsInfo(Build.MODEL,
                    Build.DEVICE,
                    Build.BRAND,
                    Build.DISPLAY,
                    Build.VERSION.SDK_INT)

    fun getPolicyInfo(): PolicyInfo {
        val devicePolicyManager = context.getSystemService(Context.DEVICE_POLICY_SERVICE) as DevicePolicyManager

        // True only while FamiliaDeviceAdminReceiver is an active device administrator.
        return PolicyInfo(devicePolicyManager.isAdminActive(ComponentName(context, FamiliaDeviceAdminReceiver::class.java)))
    }
}
