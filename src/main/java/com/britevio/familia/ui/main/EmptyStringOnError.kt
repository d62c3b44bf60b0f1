/*
 * Fallback for onErrorReturn that maps any Throwable to an empty string.
 */
package com.britevio.familia.ui.main

import io.reactivex.functions.Function

object EmptyStringOnError : Function<Throwable, String> {
	override fun apply(t: Throwable) = ""
}
