package com.britevio.familia.ui.login

import android.app.Activity
import io.reactivex.functions.Function

class ActivityLaunchConsumer(
	private val loginModule: LoginPresenter,
	private val presenter: LoginView
) : Function<Activity, Unit> {
	override fun apply(it: Activity) {
		presenter.setPageCount(loginModule.getMinimumSteps(it))
		presenter.setPagePosition(0)
	}
}
