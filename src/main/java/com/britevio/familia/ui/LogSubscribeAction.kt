package com.britevio.familia.ui

import d.a.d.d_2
import l.a.b_2

/**
 * Logs the subscription under the owner's tag; the argument itself is ignored.
 */
internal class LogSubscribeAction<T> constructor(private val owner: RxLogTransformer<T>) : d_2<d.a.b.b_2> {

    override fun accept(disposable: d.a.b.b_2) {
        b_2.a("[RxLogger] " + owner.tag + " Subscribed")
    }
}
