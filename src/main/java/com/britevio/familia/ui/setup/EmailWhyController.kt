/*
 * Fragment for the email explanation screen: it inflates its layout, exposes back button clicks to
 * the presenter, and serves that presenter from a lazy injector.
 */
package com.britevio.familia.ui.setup

import android.widget.Button
import com.jakewharton.rxbinding2.view.clicks
import com.britevio.familia.R
import com.britevio.familia.ui.base.MvpFragment
import com.britevio.familia.ui.base.bindView
import io.reactivex.Observable

class EmailWhyController : MvpFragment<EmailWhyView, EmailWhyPresenter>(), EmailWhyView {
  /**
   * Lazy, so injection happens once on first access and later calls reuse the same presenter.
   */
  private val presenter: EmailWhyPresenter by lazy(EmailWhyPresenterInjector(this))

  override val layoutResId: Int
    get() = R.layout.email_why_controller
  override fun backClicks(): Observable<Unit> = backButton.clicks()

  private val backButton: Button by bindView(R.id.back_button)

  override fun createPresenter(): EmailWhyPresenter {
    return presenter
  }
}
