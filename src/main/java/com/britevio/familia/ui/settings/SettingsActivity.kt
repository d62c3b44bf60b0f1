/*
 * Hosts SettingsFragment in fragment_container, with the settings title set through
 * ChildActivity's setTitle hook.
 */
package com.britevio.familia.ui.settings

import android.os.Bundle
import androidx.appcompat.app.ActionBar
import com.britevio.familia.R
import com.britevio.familia.activity.ChildActivity

class SettingsActivity : ChildActivity() {
    override fun setTitle(actionBar: ActionBar) = actionBar.setTitle(R.string.settings_activity_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set first so that fragment_container exists for the transaction
        // below.
        setContentView(R.layout.settings_activity)
        // A recreated activity keeps its restored fragment.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, SettingsFragment())
                .commit()
    }
}
