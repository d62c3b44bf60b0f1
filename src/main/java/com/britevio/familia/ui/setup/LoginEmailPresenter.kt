/*
 * Drives the email step by merging four view streams into one: live validation, the explanation
 * link, the next button and activity start, each mapped to a side effect.
 */
package com.britevio.familia.ui.setup

import com.britevio.familia.SettingsProvider
import com.britevio.familia.ui.permissions.PermissionChecker
import com.britevio.familia.ui.login.ContextHolder
import com.britevio.familia.ui.login.LoginNavigator
import io.reactivex.Observable

class LoginEmailPresenter(
  internal val navigator: LoginNavigator,
  internal val loginContextProvider: ContextHolder,
  permissions: PermissionChecker,
  settings: SettingsProvider
) : BaseLoginPresenter<LoginEmailView>(permissions, settings, navigator) {
  override fun bindEvents(view: LoginEmailView): Observable<Unit> {
    val emailValidity = view.emailChanges()
        .map(EmailValidityConsumer(this, view))
    val why = view.whyClicks()
        .map(EmailWhyNavigationConsumer(this))
    // flatMap reads the field at click time, and the save runs in doOnNext before the navigation
    // map, so the name is stored first.
    val emailValue = view.nextClicks()
        .flatMap(EmailTextSource(view))
        .doOnNext(UsernameSaveConsumer(this))
        .map(EmailNavigationConsumer(this))
    val activityStart = view.activityStream().map(EmailPageMapper(this, view))
    return emailValidity.mergeWith(why)
        .mergeWith(emailValue)
        .mergeWith(activityStart)
  }

  // Loose check: more than two characters and an '@' somewhere.
  internal fun validateEmail(s: String): Boolean {
    // For example "a@b" passes with length 3, while "@b" fails on length.
    return s.length > 2 && s.contains('@')
  }
}
