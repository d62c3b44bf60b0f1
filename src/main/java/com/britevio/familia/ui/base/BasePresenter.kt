/*
 * Ties a presenter's event subscription to its view's attachment. attachView stores the view,
 * subscribes to bindEvents and keeps the subscription. detachView clears the view and disposes
 * that subscription.
 */
package com.britevio.familia.ui.base

import io.reactivex.disposables.CompositeDisposable

abstract class BasePresenter<V : MvpView> : MvpPresenter<V> {
    var view: V? = null
        private set

    private lateinit var disposer: CompositeDisposable

    override fun detachView() {
        this.view = null
        disposer.dispose()
    }

    override fun attachView(mvpView: V) {
        this.view = mvpView
        // A new container is made on every attach because a disposed CompositeDisposable
        // immediately disposes anything added to it later.
        disposer = CompositeDisposable()
        disposer.add(bindEvents(mvpView).subscribe())
    }
}
