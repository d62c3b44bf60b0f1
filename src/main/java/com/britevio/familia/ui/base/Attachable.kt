package com.britevio.familia.ui.base

/**
 * What MvpFragment needs of its presenter: attached in onStart, detached in onStop.
 */
interface Attachable<V : MvpView> {
    fun attachView(view: V)
    fun detachView()
}
