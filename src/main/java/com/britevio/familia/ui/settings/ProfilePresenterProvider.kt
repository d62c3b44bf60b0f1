/*
 * Resolves the ProfilePresenter from Koin, through the given component callbacks, each time it is
 * invoked, for use as a lazy initializer.
 */
package com.britevio.familia.ui.settings

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Provider for the profile presenter
 */
class ProfilePresenterProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> ProfilePresenter {

    override fun invoke(): ProfilePresenter {
        // Koin's definition decides whether each call gets a new presenter or a shared one.
        return callbacks.getKoin().get<ProfilePresenter>(qualifier, parameters)
    }
}
