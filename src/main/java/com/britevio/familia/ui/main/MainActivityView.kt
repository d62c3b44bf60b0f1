package com.britevio.familia.ui.main

import com.britevio.familia.ui.base.MvpView
import io.reactivex.Observable

interface MainActivityView : MvpView {
    /**
     * Emits when the main screen has opened for a signed-in user.
     */
    fun updateDeviceIntent(): Observable<Unit>
}
