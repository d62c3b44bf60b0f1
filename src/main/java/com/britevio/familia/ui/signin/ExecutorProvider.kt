package com.britevio.familia.ui.signin

import android.content.ComponentCallbacks
import java.util.concurrent.ScheduledExecutorService
import kotlin.jvm.functions.Function0
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Each invoke resolves ScheduledExecutorService from Koin's root scope with the stored qualifier
 * and parameters; Koin's definition decides whether one executor is shared.
 */
internal class ExecutorProvider(callback: ComponentCallbacks, qualifier: Qualifier?, parameters: ParametersDefinition?) : Function0<ScheduledExecutorService> {
    private val callbacks: ComponentCallbacks = callback
    private val qualifier = qualifier
    private val parameters: ParametersDefinition? = parameters

    override fun invoke(): ScheduledExecutorService {
        val presenter = callbacks.getKoin().rootScope.get<ScheduledExecutorService>(ScheduledExecutorService::class, qualifier, parameters)
        return presenter
    }
}
