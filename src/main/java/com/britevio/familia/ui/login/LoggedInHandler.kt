package com.britevio.familia.ui.login

import io.reactivex.functions.Function

class LoggedInHandler(
	private val presenter: LoginView
) : Function<Unit, Unit> {
	override fun apply(it: Unit) {
		presenter.hideNextProgress()
	}
}
