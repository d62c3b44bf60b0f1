/*
 * Maps each trigger to the view's password-text stream, for use inside flatMap.
 */
package com.britevio.familia.ui.setup

import io.reactivex.Observable
import io.reactivex.functions.Function

internal class PasswordTextMapper(
    private val view: LoginPasswordView
) : Function<Unit, Observable<String>> {

    override fun apply(it: Unit): Observable<String> {
        return view.passwordText()
    }
}
