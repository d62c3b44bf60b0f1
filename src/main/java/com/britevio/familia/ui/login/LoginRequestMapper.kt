/*
 * Ignores its Unit trigger and returns a combineLatest of the view's email, password and activity
 * streams. Once all three have emitted, it emits a fresh triple whenever any one of them emits.
 */
package com.britevio.familia.ui.login

import android.app.Activity
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.functions.Function3

class LoginRequestMapper(
	private val view: LoginView
) : Function<Unit, Observable<Triple<String, String, Activity>>> {
	override fun apply(it: Unit): Observable<Triple<String, String, Activity>> {
		return Observable.combineLatest(
			view.emailText(),
			view.passwordText(),
			view.activityStream(),
			Function3 { userName: String, password: String, activity: Activity ->
				Triple(userName, password, activity)
			}
		)
	}
}
