package com.britevio.familia.ui.setup

import com.britevio.familia.comm.RegisterResult
import com.britevio.familia.ui.settings.ProfileView
import io.reactivex.functions.Function

internal class HideRegisterProgressMapper(
    private val view: ProfileView
) : Function<RegisterResult, Unit> {

    override fun apply(it: RegisterResult) {
        view.hideNextProgress()
    }
}
