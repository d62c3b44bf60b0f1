/*
 * Each Unit emission shows the login view's next-step progress indicator.
 */
package com.britevio.familia.ui.login

import io.reactivex.functions.Function

class ShowNextProgressMapper(
	private val view: LoginView
) : Function<Unit, Unit> {
	override fun apply(it: Unit) {
		view.showNextProgress()
	}
}
