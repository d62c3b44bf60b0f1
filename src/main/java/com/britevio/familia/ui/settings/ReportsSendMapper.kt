package com.britevio.familia.ui.settings

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class ReportsSendMapper(private val presenter: SettingsPresenter) : Function<Unit, CompletableSource> {
    /**
     * The Unit input is ignored. The result is the presenter's settings update.
     */
    override fun apply(t: Unit) = presenter.updateSettings()
}
