/*
 * For each emitted activity, sets the page count to the presenter's minimum steps for it and moves
 * back to the first page.
 */
package com.britevio.familia.ui.login

import android.app.Activity
import io.reactivex.functions.Function

class LoginPageMapper(
	private val presenter: LoginPresenter,
	private val view: LoginView
) : Function<Activity, Unit> {
	override fun apply(it: Activity) {
		view.setPageCount(presenter.getMinimumSteps(it))
		view.setPagePosition(0)
	}
}
