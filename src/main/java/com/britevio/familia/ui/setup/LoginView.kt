package com.britevio.familia.ui.setup

import io.reactivex.Observable

interface LoginView : SetupView {

    fun setButtonEnabled(value: Boolean)

    fun nameText(): Observable<String>

    fun passwordText(): Observable<String>

    fun toggleClicks(): Observable<Unit>
}
