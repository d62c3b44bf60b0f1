package com.britevio.familia.comm

data class OsInfo(val model: String, val device: String, val brand: String, val display: String, val sdk: Int)
