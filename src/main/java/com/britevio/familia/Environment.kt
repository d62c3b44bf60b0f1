package com.britevio.familia

import android.content.Context
import android.content.pm.ApplicationInfo

/**
 * Whether this is a debuggable build, as the installed package says; read once at start.
 */
object Environment {
    private var debug = false

    fun init(context: Context) {
        debug = context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

    fun isDebug() = debug
}
