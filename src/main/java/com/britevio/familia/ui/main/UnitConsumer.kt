/*
 * Maps Unit to Unit; the body is empty, so it simply returns Unit.
 */
package com.britevio.familia.ui.main

import io.reactivex.functions.Function

object UnitConsumer : Function<Unit, Unit> {
	override fun apply(it: Unit) {
	}
}
