/*
 * The layout is passed to the Fragment constructor, so no onCreateView is needed. Once the view
 * exists, three click listeners are set: settings and About each start their own activity, while
 * the profile replaces this tab inside the main screen.
 */
package com.britevio.familia.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.britevio.familia.R
import com.britevio.familia.activity.AboutActivity
import com.britevio.familia.ui.settings.ProfileFragment
import com.britevio.familia.ui.settings.SettingsActivity

/**
 * The Settings tab: entries for the settings, the profile (shown in place of this tab) and About.
 */
class ConfigurationFragment : Fragment(R.layout.configuration_fragment) {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.settings_entry).setOnClickListener {
            startActivity(Intent(requireContext(), SettingsActivity::class.java))
        }
        view.findViewById<View>(R.id.profile_entry).setOnClickListener {
            // Uses the manager that holds this tab and the same fragment_container as
            // AppNavigator. Adding the replace to the back stack means Back removes the profile
            // and restores this Settings tab.
            parentFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, ProfileFragment())
                .addToBackStack(null)
                .commit()
        }
        view.findViewById<View>(R.id.about_entry).setOnClickListener {
            startActivity(Intent(requireContext(), AboutActivity::class.java))
        }
    }
}
