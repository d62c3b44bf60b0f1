package com.britevio.familia.comm

data class DeviceInfo(
        val appInfo: AppInfo,
        val osInfo: OsInfo,
        val policyInfo: PolicyInfo,
        val simInfo: SimInfo,
        val batteryInfo: BatteryInfo,
        val networkInfos: List<NetworkInfo>,
        val version: String?,
        val admin: Boolean
)
