/*
 * Logs verbosely, under the owning RxLogTransformer's tag, that a subscription began; the
 * Disposable it receives is not used.
 */
package com.britevio.familia.ui

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class LogSubscribeAction<T> constructor(private val owner: RxLogTransformer<T>) : Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
        Timber.v("[RxLogger] " + owner.tag + " Subscribed")
    }
}
