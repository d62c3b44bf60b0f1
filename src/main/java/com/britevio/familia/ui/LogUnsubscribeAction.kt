/*
 * Logs verbosely under the owning RxLogTransformer's tag when the stream is disposed.
 */
package com.britevio.familia.ui

import io.reactivex.functions.Action
import timber.log.Timber

internal class LogUnsubscribeAction<T> constructor(private val owner: RxLogTransformer<T>) : Action {

    override fun run() {
        Timber.v("[RxLogger] " + owner.tag + " UnSubscribed")
    }
}
