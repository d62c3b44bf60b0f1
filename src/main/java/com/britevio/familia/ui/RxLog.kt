/*
 * Entry points for RxLogTransformer: a factory, and an rxLog extension composing it into an
 * Observable.
 */
package com.britevio.familia.ui

import io.reactivex.Observable
import io.reactivex.ObservableTransformer

fun <T> rxLogTransformer(tag: String): ObservableTransformer<T, T> = RxLogTransformer(tag)

fun <T> Observable<T>.rxLog(tag: String): Observable<T> = this.compose(rxLogTransformer(tag))
