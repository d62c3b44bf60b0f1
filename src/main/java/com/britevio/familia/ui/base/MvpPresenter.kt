package com.britevio.familia.ui.base

import io.reactivex.Observable

interface MvpPresenter<V : MvpView> {

    fun attachView(view: V)
    fun detachView()

    /**
     * BasePresenter subscribes this stream on attach and disposes it on detach.
     */
    fun bindEvents(view: V): Observable<Unit>
}
