/*
 * Emits keyboard-visibility booleans from global layout callbacks on the given view.
 */
package com.britevio.familia.ui.setup

import android.view.View
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

internal class KeyboardObservableSource(
    val owner: BaseSetupFragment<*, *>,
    val view: View
) : ObservableOnSubscribe<Boolean> {

    override fun subscribe(emitter: ObservableEmitter<Boolean>) {

        val listener = LayoutListener(this, emitter)
        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // Disposing the subscription removes this subscriber's listener, so listeners do not pile
        // up on the view tree observer.
        emitter.setCancellable { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
    }
}
