package com.britevio.familia.ui.main

import android.app.Activity
import io.reactivex.Observable

/**
 * What a main-screen list click needs from its screen: the activity to navigate from and the states to show.
 */
interface MainView {
    fun activities(): Observable<Activity>

    fun showState(state: MainState)

    fun prepareToLeave()
}
