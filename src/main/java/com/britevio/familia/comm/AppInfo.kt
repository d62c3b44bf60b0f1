package com.britevio.familia.comm

data class AppInfo(val version: String?, val firstInstallTime: Long, val lastUpdateTime: Long)
