/*
 * Resolves the app's SettingsProvider from Koin, through the given component callbacks, each time
 * it is invoked, with the stored qualifier and parameters.
 */
package com.britevio.familia.ui.panic

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class PanicSettingsProvider(
    private val callbacks: android.content.ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> com.britevio.familia.SettingsProvider {
    override fun invoke(): com.britevio.familia.SettingsProvider {
        return callbacks.getKoin().get<com.britevio.familia.SettingsProvider>(qualifier, parameters)
    }
}

/**
 * Invokes the provider at once with no qualifier or parameters, so this returns the
 * SettingsProvider itself.
 */
fun panicActivitySettingsProvider(activity: PanicActivity) = PanicSettingsProvider(activity, null, null)()
