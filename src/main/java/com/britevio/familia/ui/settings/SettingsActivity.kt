package com.britevio.familia.ui.settings

import android.os.Bundle
import androidx.appcompat.app.ActionBar
import com.britevio.familia.R
import com.britevio.familia.activity.ChildActivity

class SettingsActivity : ChildActivity() {
    override fun setTitle(actionBar: ActionBar) = actionBar.setTitle(R.string.settings_activity_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.settings_activity)
        // replace() runs on every onCreate, including recreation. A restored fragment is swapped
        // for a new one.
        supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, SettingsFragment())
                .commit()
    }
}
