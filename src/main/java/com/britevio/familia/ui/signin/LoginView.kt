/*
 * View contract for the login screen: streams of login and logout clicks, plus a way to show a
 * name.
 */
package com.britevio.familia.ui.signin

import com.britevio.familia.ui.base.MvpView
import io.reactivex.Observable

interface LoginView : MvpView {

    val loginClicks: Observable<Unit>
    val logoutClicks: Observable<Unit>

    fun showUsername(username: String)
}
