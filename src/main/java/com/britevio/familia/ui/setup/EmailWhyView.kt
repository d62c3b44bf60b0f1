/*
 * View contract exposing back button clicks as a Unit stream.
 */
package com.britevio.familia.ui.setup

import com.britevio.familia.ui.base.MvpView
import io.reactivex.Observable

interface EmailWhyView : MvpView {
  fun backClicks(): Observable<Unit>
}
