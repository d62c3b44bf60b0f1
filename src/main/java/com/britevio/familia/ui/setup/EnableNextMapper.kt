package com.britevio.familia.ui.setup

import io.reactivex.functions.Function

internal class EnableNextMapper(
    private val owner: DeviceAdminPresenter
) : Function<Unit, Unit> {

    override fun apply(unit: Unit) {
        owner.view?.setNextEnabled(true)
    }
}
