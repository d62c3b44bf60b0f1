/*
 * Function0 that resolves a ScheduledExecutorService from the root Koin scope, reached through the
 * given component, each time it is called. It passes the optional qualifier and parameters through
 * unchanged. Nothing is cached here, so every invoke repeats the lookup.
 */
package com.britevio.familia.ui.signin

import android.content.ComponentCallbacks
import java.util.concurrent.ScheduledExecutorService
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class ExecutorProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<ScheduledExecutorService> {

    override fun invoke(): ScheduledExecutorService {
        return callbacks.getKoin().rootScope.get<ScheduledExecutorService>(ScheduledExecutorService::class, qualifier, parameters)
    }
}
