/*
 * Fragment for the email step of setup: it binds the email field and explanation link, exposes
 * them as streams to the presenter, and gets that presenter lazily from its injector.
 */
package com.britevio.familia.ui.setup

import android.widget.EditText
import android.widget.TextView
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import com.britevio.familia.R
import com.britevio.familia.ui.base.bindView
import io.reactivex.Observable

class LoginEmailController : BaseSetupFragment<LoginEmailView, LoginEmailPresenter>(),
    LoginEmailView {
  private val presenter: LoginEmailPresenter by lazy(LoginEmailPresenterInjector(this))

  override val layoutResId: Int = R.layout.email_controller
  override fun emailChanges(): Observable<String> = emailEdit.textChanges().map(
      ToStringMapper)

  /**
   * Reads the text when email() is called and emits it once; it does not follow later edits.
   */
  override fun email(): Observable<String> = Observable.just(emailEdit.text.toString())

  override fun whyClicks(): Observable<Unit> = whyLink.clicks()

  private val emailEdit: EditText by bindView(R.id.email_edit)

  private val whyLink: TextView by bindView(R.id.email_rule_2)

  override fun createPresenter(): LoginEmailPresenter {
    return presenter
  }
}
