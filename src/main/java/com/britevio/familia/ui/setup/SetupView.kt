/*
 * Contract shared by the setup pages. Presenters read Next clicks, keyboard visibility and the
 * activity as streams, and drive the Next button, its progress state and the page indicator.
 */
package com.britevio.familia.ui.setup

import android.app.Activity
import com.britevio.familia.ui.base.MvpView
import io.reactivex.Observable

interface SetupView : MvpView {

    fun nextClicks(): Observable<Unit>

    fun setNextEnabled(enabled: Boolean)
    fun setPagePosition(position: Int)
    fun keyboardVisibility(): Observable<Boolean>
    fun showPageIndicator()
    fun hidePageIndicator()
    fun showNextProgress()
    fun hideNextProgress()
    fun setPageCount(count: Int)
    /**
     * Supplies the current activity as a single-item stream for presenter code that needs it.
     */
    fun activityStream(): Observable<Activity>
}
