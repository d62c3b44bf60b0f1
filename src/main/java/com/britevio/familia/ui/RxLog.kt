package com.britevio.familia.ui

import d.a.j_2
import d.a.n

/**
 * Returns a new transformer on every call; the tag is fixed at creation.
 */
fun <T> rxLogTransformer(tag: String): n<T, T> = RxLogTransformer(tag)

fun <T> j_2<T>.rxLog(tag: String): j_2<T> = this.a(rxLogTransformer(tag))
