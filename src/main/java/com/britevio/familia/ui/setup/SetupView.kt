package com.britevio.familia.ui.setup

import android.app.Activity
import com.britevio.familia.ui.base.MvpView
import io.reactivex.Observable

interface SetupView : MvpView {

    fun getView2(): Observable<Unit>

    fun setNextEnabled(enabled: Boolean)
    fun setPosition2(position: Int)
    fun keyboardVisibility(): Observable<Boolean>
    fun showKeyboard()
    fun hideKeyboard()
    fun showNextProgress()
    fun hideNextProgress()
    fun setPageCount(count: Int)
    fun detachView(): Observable<Activity>
}
