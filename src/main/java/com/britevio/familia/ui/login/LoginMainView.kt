/*
 * A marker view type with no members beyond MvpView; LoginMainFragment implements it.
 */
package com.britevio.familia.ui.login

import com.britevio.familia.ui.base.MvpView

interface LoginMainView : MvpView {

}
