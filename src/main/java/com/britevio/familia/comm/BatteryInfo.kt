package com.britevio.familia.comm

data class BatteryInfo(val scale: Int, val level: Int, val chargePlug: Int)
