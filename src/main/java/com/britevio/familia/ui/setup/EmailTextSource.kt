/*
 * Bridges a Unit trigger to the view's current email, for use inside flatMap.
 */
package com.britevio.familia.ui.setup

import io.reactivex.Observable
import io.reactivex.functions.Function

internal class EmailTextSource(
  private val view: LoginEmailView
) : Function<Unit, Observable<String>> {
  override fun apply(t: Unit): Observable<String> = view.email()
}
