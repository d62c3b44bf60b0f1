package com.britevio.familia.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Inflates layoutId, hands the view to onViewBound, and keeps the presenter attached while started.
 */
abstract class BaseFragment<V : MvpView, P : Attachable<V>> : Fragment(), MvpView {
    abstract val layoutId: Int
    abstract val presenter: P

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewBound(view)
    }

    open fun onViewBound(view: View) {
        // Views are bound by now; subclasses set them up here.
    }

    @Suppress("UNCHECKED_CAST")
    override fun onStart() {
        super.onStart()
        presenter.attachView(this as V)
    }

    override fun onStop() {
        super.onStop()
        presenter.detachView()
    }
}
