/*
 * Android login form that exposes the email field, password field and sign-up link to
 * LoginPresenter as Rx streams, and shows that presenter's timeout and login errors as snackbars.
 * The presenter comes from Koin through LoginPresenterFactory and reaches the base class through
 * createPresenter. RxBinding's textChanges emits the current text on subscribe, so the presenter's
 * combineLatest gets a first value from each field at once.
 */
package com.britevio.familia.ui.login

import android.widget.EditText
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar
import com.jakewharton.rxbinding2.view.clicks
import com.jakewharton.rxbinding2.widget.textChanges
import com.britevio.familia.R
import com.britevio.familia.ui.base.bindView
import com.britevio.familia.ui.setup.BaseSetupFragment
import io.reactivex.Observable

class LoginFragment : BaseSetupFragment<LoginView, LoginPresenter>(), LoginView {

    override val layoutResId = R.layout.login_fragment

    private val presenter: LoginPresenter by lazy { LoginPresenterFactory(this)() }

    override fun createPresenter() = presenter

    override fun signupClicks(): Observable<Unit> {
        return signupLink.clicks()
    }

    /**
     * Emits the field's text as it is at call time, once, then completes; later edits are not
     * seen.
     */
    override fun emailText(): Observable<String> {
        return Observable.just(emailEdit.text.toString())
    }

    override fun passwordText(): Observable<String> {
        return Observable.just(passwordEdit.text.toString())
    }

    /**
     * An indefinite snackbar stays up until dismissed; its retry action only moves focus to the
     * email field.
     */
    override fun showTimeoutError() {
        Snackbar.make(emailEdit, R.string.login_timeout_message, Snackbar.LENGTH_INDEFINITE)
            .apply {
                setAction(R.string.retry, TimeoutRetryListener(this@LoginFragment))
            }.show()
    }

    override fun showLoginError() {
        Snackbar.make(emailEdit, R.string.login_error_message, Snackbar.LENGTH_INDEFINITE)
            .apply {
                setAction(R.string.retry, ErrorRetryListener(this@LoginFragment))
            }.show()
    }

    override fun passwordChanges(): Observable<String> {
        return passwordEdit.textChanges().map(
            PasswordTextMapper
        )
    }

    override fun emailChanges(): Observable<String> {
        return emailEdit.textChanges().map(
            EmailTextMapper
        )
    }


    /**
     * Internal, not private, so the retry listeners can focus it.
     */
    internal val emailEdit: EditText by bindView(R.id.email_edit)

    private val passwordEdit: EditText by bindView(R.id.password_edit)

    private val signupLink: TextView by bindView(R.id.login_rule_2)
}
