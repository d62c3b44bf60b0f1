package com.britevio.familia.ui.setup

import com.britevio.familia.ui.settings.ProfileView
import io.reactivex.functions.Function

internal class ShowRegisterProgressMapper(
    private val view: ProfileView
) : Function<Unit, Unit> {

    override fun apply(it: Unit) {
        view.showNextProgress()
    }
}
