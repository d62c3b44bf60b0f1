/*
 * View contract adding email typing, current email and explanation-link streams to SetupView.
 */
package com.britevio.familia.ui.setup

import io.reactivex.Observable

interface LoginEmailView : SetupView {
  fun emailChanges(): Observable<String>

  fun email(): Observable<String>

  fun whyClicks(): Observable<Unit>
}
