/*
 * On subscribe, registers a LayoutReadyListener on the map fragment's view. If that view is null,
 * nothing is registered and nothing is ever emitted.
 */
package com.britevio.familia.ui.main

import android.view.View
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class ViewReadyObservable(
	private val fragment: LocationFragment
) : ObservableOnSubscribe<Unit> {
	override fun subscribe(emitter: ObservableEmitter<Unit>) {
		fragment.mapFragment.view?.let { view ->
			view.viewTreeObserver.addOnGlobalLayoutListener(LayoutReadyListener(view, emitter))
		}
	}
}
