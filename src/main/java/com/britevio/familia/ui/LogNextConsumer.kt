package com.britevio.familia.ui

import d.a.d.d_2
import l.a.b_2

/**
 * Logs every item in full via toString; a null item prints as "null".
 */
internal class LogNextConsumer<T> constructor(private val owner: RxLogTransformer<T>) : d_2<T> {

    override fun accept(t: T) {
        b_2.a("[RxLogger] " + owner.tag + " OnNext : " + t)
    }
}
