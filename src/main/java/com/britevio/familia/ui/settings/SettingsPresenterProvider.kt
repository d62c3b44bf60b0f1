package com.britevio.familia.ui.settings

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves SettingsPresenter from Koin on each invoke, using the given qualifier and parameters.
 */
class SettingsPresenterProvider(
    private val callbacks: android.content.ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> SettingsPresenter {
    override fun invoke(): SettingsPresenter {
        return callbacks.getKoin().get<SettingsPresenter>(qualifier, parameters)
    }
}
