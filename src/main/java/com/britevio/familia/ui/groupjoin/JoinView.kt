package com.britevio.familia.ui.groupjoin

import android.app.Activity
import com.britevio.familia.ui.base.MvpView
import io.reactivex.Observable

/**
 * Join screen contract: the code and join-tap streams carry the code without its dash, and
 * setJoinEnabled and error let the presenter drive the view.
 */
interface JoinView : MvpView {
    fun joinClicks(): Observable<String>

    fun codeChanges(): Observable<String>

    fun activityStream(): Observable<Activity>

    fun setJoinEnabled(enabled: Boolean)

    fun error()

    fun backClicks(): Observable<Unit>
}
