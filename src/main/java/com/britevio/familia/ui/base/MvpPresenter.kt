/*
 * Extends Attachable with bindEvents, the stream that BasePresenter subscribes to when a view
 * attaches.
 */
package com.britevio.familia.ui.base

import io.reactivex.Observable

interface MvpPresenter<V : MvpView> : Attachable<V> {

    override fun attachView(view: V)
    override fun detachView()

    fun bindEvents(view: V): Observable<Unit>
}
