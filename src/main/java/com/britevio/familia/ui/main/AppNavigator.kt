/*
 * Implements MainNavigator on the activity passed to each call, so the navigator holds no screen
 * of its own. Settings is reached through the bottom navigation bar, and the invite and join
 * screens are swapped into fragment_container by one shared helper.
 */
package com.britevio.familia.ui.main

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.britevio.familia.R
import com.britevio.familia.SettingsProvider
import com.britevio.familia.ui.groupjoin.InviteFragment
import com.britevio.familia.ui.groupjoin.JoinFragment
import com.britevio.familia.ui.permissions.PermissionChecker
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Shows the invite and join screens in the main activity's fragment container.
 */
class AppNavigator(
    private val settings: SettingsProvider,
    private val permissions: PermissionChecker
) : MainNavigator {
    // Picking the Settings tab runs the tab listener, which opens its screen.
    override fun showSettings(activity: AppCompatActivity) {
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_settings
    }

    override fun showInvite(activity: AppCompatActivity) = show(activity, InviteFragment())

    override fun showJoinGroup(activity: AppCompatActivity) = show(activity, JoinFragment())

    /**
     * The new fragment replaces whatever fills fragment_container and is tagged with its simple
     * class name. The transaction is not put on the back stack, so Back does not undo it, and
     * commit applies it later rather than at once.
     */
    private fun show(activity: AppCompatActivity, fragment: Fragment) {
        activity.supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, fragment.javaClass.simpleName)
            .commit()
    }
}
