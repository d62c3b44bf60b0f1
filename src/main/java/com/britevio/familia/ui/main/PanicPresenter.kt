package com.britevio.familia.ui.main

import android.content.Context
import android.content.Intent
import com.britevio.familia.ui.panic.PanicActivity

/**
 * Starts the alarm from the Safety tab; without the "service" extra, Stop ends it at once.
 */
class PanicPresenter(private val context: Context) {
    fun panic() = context.startActivity(Intent(context, PanicActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
