package com.britevio.familia.ui

import l.a.b_2

/**
 * Logs with the owner's tag, so lines pair with LogSubscribeAction's.
 */
internal class LogUnsubscribeAction<T> constructor(private val owner: RxLogTransformer<T>) : d.a.d.a_2 {

    override fun run() {
        b_2.a("[RxLogger] " + owner.tag + " UnSubscribed")
    }
}
