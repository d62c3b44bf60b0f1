package com.britevio.familia.ui.setup

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class NameSaveMapper(
    private val presenter: NamePresenter
) : Function<Unit, CompletableSource> {

    override fun apply(unit: Unit): Completable {
        return presenter.save()
    }
}
