package com.britevio.familia.ui.setup

import io.reactivex.Observable

interface LoginPasswordView : SetupView {

    fun setPasswordVisible(visible: Boolean)

    fun passwordChanges(): Observable<String>

    fun passwordText(): Observable<String>

    fun toggleClicks(): Observable<Unit>
}
