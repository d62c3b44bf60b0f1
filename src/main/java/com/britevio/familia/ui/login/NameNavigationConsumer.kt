/*
 * Each emitted Uri, whatever its value, moves onboarding past the NAME step through the flow's
 * presenter's navigator.
 */
package com.britevio.familia.ui.login

import android.net.Uri
import io.reactivex.functions.Function

class NameNavigationConsumer(
	private val flow: LoginRequestFlow
) : Function<Uri, Unit> {
	override fun apply(it: Uri) {
		flow.presenter.navigator.navigate(LoginNavigator.Destination.NAME)
	}
}
