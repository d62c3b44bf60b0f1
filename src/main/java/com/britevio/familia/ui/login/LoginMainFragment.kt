/*
 * An empty host screen; its LoginMainPresenter, obtained from Koin, sends the user on to the main
 * screen or to registration.
 */
package com.britevio.familia.ui.login

import com.britevio.familia.R
import com.britevio.familia.ui.base.MvpFragment

class LoginMainFragment : MvpFragment<LoginMainView, LoginViewContract<LoginMainView>>(), LoginMainView {
    override val layoutResId: Int
        get() = R.layout.login_main_controller

    private val presenter: LoginMainPresenter by lazy { LoginMainPresenterFactory(this)() }

    override fun createPresenter() = presenter
}
