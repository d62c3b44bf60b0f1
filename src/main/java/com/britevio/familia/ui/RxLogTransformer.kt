/*
 * Wraps an Observable so its subscribe, dispose, next and error events are logged by the Log
 * helper classes, each of which reads this transformer's tag.
 */
package com.britevio.familia.ui

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

internal class RxLogTransformer<T> constructor(val tag: String) : ObservableTransformer<T, T> {

    override fun apply(objectObservable: Observable<T>): Observable<T> {

        return objectObservable
            .doOnSubscribe(LogSubscribeAction(this))
            .doOnDispose(LogUnsubscribeAction(this))
            .doOnNext(LogNextConsumer(this))
            .doOnError(LogErrorConsumer(this))
    }
}
