package com.britevio.familia.comm

data class NetworkInfo(val type: String, val subType: String, val state: String)
