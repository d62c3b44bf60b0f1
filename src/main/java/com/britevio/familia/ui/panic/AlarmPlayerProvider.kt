/*
 * Resolves an AlarmPlayer from Koin, through the given component callbacks, each time it is
 * invoked, using the stored qualifier and parameters.
 */
package com.britevio.familia.ui.panic

import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class AlarmPlayerProvider(
    private val callbacks: android.content.ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> AlarmPlayer {
    override fun invoke(): AlarmPlayer {
        return callbacks.getKoin().get<AlarmPlayer>(qualifier, parameters)
    }
}

/**
 * Invokes the provider at once with no qualifier or parameters, so this returns an AlarmPlayer,
 * not a provider.
 */
fun panicActivityAlarmPlayerProvider(activity: PanicActivity) = AlarmPlayerProvider(activity, null, null)()
