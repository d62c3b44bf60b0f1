/*
 * Global layout listener that fires once the view has a nonzero width and height. It unregisters
 * itself before emitting Unit, so later layout passes emit nothing more.
 */
package com.britevio.familia.ui.main

import android.view.View
import android.view.ViewTreeObserver
import io.reactivex.ObservableEmitter

class LayoutReadyListener(
	private val view: View,
	private val emitter: ObservableEmitter<Unit>
) : ViewTreeObserver.OnGlobalLayoutListener {
	override fun onGlobalLayout() {
		if (view.measuredWidth > 0 && view.measuredHeight > 0) {
			view.viewTreeObserver.removeOnGlobalLayoutListener(this)
			emitter.onNext(Unit)
		}
	}
}
