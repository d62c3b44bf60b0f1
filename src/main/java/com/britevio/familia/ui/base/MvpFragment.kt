/*
 * Base fragment that inflates layoutResId as its root view and binds a presenter while the
 * fragment is started. onStart runs onViewReady on the root view and then attaches the presenter
 * returned by createPresenter. onStop detaches whatever createPresenter returns at that point.
 */
package com.britevio.familia.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

abstract class MvpFragment<V : MvpView, out P : Attachable<V>> : Fragment(), MvpView {
    @get:LayoutRes
    abstract val layoutResId: Int

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layoutResId, container, false)
    }

    override fun onStart() {
        super.onStart()

        val view = getView()
        if (view != null) {
            onViewReady(view)
        }

        // Attaching after onViewReady means the view is already set up when bindEvents reads its
        // click streams.
        createPresenter().attachView(this.mvpView)
    }

    override fun onStop() {
        super.onStop()
        createPresenter().detachView()
    }

    protected open fun onViewReady(view: View) { }

    /**
     * Casts this fragment to V without a check, so a subclass is expected to implement V itself.
     */
    val mvpView: V
        get() = this as V

    protected abstract fun createPresenter(): P

    open fun handleBackPressed() = false

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
