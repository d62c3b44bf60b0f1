/*
 * Passes every bottom navigation selection to MainActivity.selectFragment, which swaps in the
 * tab's screen.
 */
package com.britevio.familia.ui.main

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * Opens the tab the user picks.
 */
class BottomNavListener(private val activity: MainActivity) : BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        activity.selectFragment(item)
        // Returning true lets the bar mark the tapped item as selected; false would keep the
        // previous item highlighted.
        return true
    }
}
