/*
 * A presenter contract for views bounded by LoginMainView; it adds nothing to MvpPresenter.
 */
package com.britevio.familia.ui.login

import com.britevio.familia.ui.base.MvpPresenter

interface LoginViewContract<V : LoginMainView> : MvpPresenter<V>
