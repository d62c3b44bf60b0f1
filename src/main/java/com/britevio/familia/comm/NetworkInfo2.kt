package com.britevio.familia.comm

/**
 * toString reports the name NetworkInfo, not NetworkInfo2, so log lines read NetworkInfo(...).
 */
data class NetworkInfo2(val type: String, val subType: String, val state: String) {
    override fun toString(): String {
        return "NetworkInfo(type=$type, subType=$subType, state=$state)"
    }
}
