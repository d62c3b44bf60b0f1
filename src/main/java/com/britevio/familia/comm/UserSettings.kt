package com.britevio.familia.comm

data class UserSettings(val emailReports: Boolean, val autoReport: Boolean)
