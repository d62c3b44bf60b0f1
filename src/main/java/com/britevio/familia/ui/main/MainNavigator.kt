package com.britevio.familia.ui.main

import androidx.appcompat.app.AppCompatActivity

/**
 * Moves between the screens of the main activity.
 */
interface MainNavigator {
    fun showSettings(activity: AppCompatActivity)

    /** Opens the invitation screen. */
    fun showInvite(activity: AppCompatActivity)

    /** Opens the join-a-group screen. */
    fun showJoinGroup(activity: AppCompatActivity)
}
