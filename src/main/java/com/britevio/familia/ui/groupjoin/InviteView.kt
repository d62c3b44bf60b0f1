package com.britevio.familia.ui.groupjoin

import android.app.Activity
import com.britevio.familia.ui.base.MvpView
import io.reactivex.Observable

/**
 * Invite screen contract: tap streams for back, share and retry, plus commands to show the code,
 * report an error and share it.
 */
interface InviteView : MvpView {
    fun backClicks(): Observable<Unit>

    fun shareCode()

    fun shareClicks(): Observable<Unit>

    fun activityStream(): Observable<Activity>

    fun showInviteCode(inviteCode: String)

    fun error()

    fun retryClicks(): Observable<Unit>
}
