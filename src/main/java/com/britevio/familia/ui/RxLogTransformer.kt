package com.britevio.familia.ui

import d.a.j_2
import d.a.n

internal class RxLogTransformer<T> constructor(val tag: String) : n<T, T> {

    override fun a(objectObservable: j_2<T>): j_2<T> {

        // Each step receives this transformer, so all four log lines share one tag.
        return objectObservable
            .c(LogSubscribeAction(this))
            .b(LogUnsubscribeAction(this))
            .b(LogNextConsumer(this))
            .a(LogErrorConsumer(this))
    }
}
