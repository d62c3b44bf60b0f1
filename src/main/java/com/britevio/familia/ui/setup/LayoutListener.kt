package com.britevio.familia.ui.setup

import android.view.ViewTreeObserver
import io.reactivex.ObservableEmitter

internal class LayoutListener(
    private val view: KeyboardObservableSource,
    private val emitter: ObservableEmitter<Boolean>
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val heightDiff = view.view.rootView.height - view.view.height

        // A height difference above 200dp is taken as the soft keyboard being shown
        emitter.onNext(heightDiff > view.owner.toPx(200F))
    }
}
