/*
 * Logs an Observable's error, with its throwable, under the owning RxLogTransformer's tag.
 */
package com.britevio.familia.ui

import io.reactivex.functions.Consumer
import timber.log.Timber

internal class LogErrorConsumer<T> constructor(private val owner: RxLogTransformer<T>) : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        Timber.e(throwable, "[RxLogger] " + owner.tag)
    }
}
