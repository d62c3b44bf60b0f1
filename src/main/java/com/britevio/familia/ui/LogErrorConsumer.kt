package com.britevio.familia.ui

import d.a.d.d_2
import l.a.b_2

/**
 * The throwable goes first, before the tagged message, with no extra text.
 */
internal class LogErrorConsumer<T> constructor(private val owner: RxLogTransformer<T>) : d_2<Throwable> {

    override fun accept(throwable: Throwable) {
        b_2.a(throwable, "[RxLogger] " + owner.tag)
    }
}
