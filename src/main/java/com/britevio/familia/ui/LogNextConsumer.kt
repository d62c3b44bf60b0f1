/*
 * Logs each emitted item verbosely under the owning RxLogTransformer's tag, using the item's
 * toString.
 */
package com.britevio.familia.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal class LogNextConsumer<T> constructor(private val owner: RxLogTransformer<T>) : Consumer<T> {

    override fun accept(t: T) {
        Timber.v("[RxLogger] " + owner.tag + " OnNext : " + t)
    }
}
