package com.britevio.familia

import android.app.Activity
import android.content.Intent
import com.britevio.familia.ui.login.LoginActivity

object IntentUtils {
    /**
     * Opens the intro, where signing in or up starts.
     */
    fun startLauncher(activity: Activity) {
        activity.startActivity(Intent(activity, LoginActivity::class.java))
    }
}
