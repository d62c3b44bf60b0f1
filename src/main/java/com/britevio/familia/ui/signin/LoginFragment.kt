package com.britevio.familia.ui.signin

import android.widget.Button
import android.widget.TextView
import com.britevio.familia.R
import com.britevio.familia.ui.base.MvpFragment
import com.britevio.familia.ui.base.bindView
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.Observable

/**
 * The intro screen: who is logged in, Continue (login) and Sign in (logout).
 */
class LoginFragment : MvpFragment<LoginView, LoginPresenter>(), LoginView {
    private val presenter by lazy(LoginPresenterProvider(this, null, null))
    private val usernameText: TextView by bindView(R.id.username_text)
    private val loginButton: Button by bindView(R.id.login_button)
    private val logoutButton: Button by bindView(R.id.logout_button)

    override val layoutResId = R.layout.signin_fragment

    override val loginClicks: Observable<Unit>
        get() = loginButton.clicks()

    override val logoutClicks: Observable<Unit>
        get() = logoutButton.clicks()

    override fun showUsername(username: String) {
        usernameText.text = getString(R.string.logged_in_as, username)
    }

    /**
     * Shows the current name again.
     */
    fun refresh() = showUsername(presenter.resolveDisplayName())

    override fun createPresenter() = presenter
}
