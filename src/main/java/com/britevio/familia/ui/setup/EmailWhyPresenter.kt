/*
 * Presenter for the email explanation screen whose only event stream maps back clicks through
 * BackClickHandler, so each click steps the navigator back once.
 */
package com.britevio.familia.ui.setup

import com.britevio.familia.ui.base.BasePresenter
import com.britevio.familia.ui.base.MvpPresenter
import com.britevio.familia.ui.login.LoginNavigator
import io.reactivex.Observable

class EmailWhyPresenter(
  internal val navigator: LoginNavigator
) : BasePresenter<EmailWhyView>(), MvpPresenter<EmailWhyView> {
  override fun bindEvents(view: EmailWhyView): Observable<Unit> {
    return view.backClicks()
        .map(BackClickHandler(this))
  }
}
