/*
 * Gives the Koin container a new scheduled executor with one worker thread on each call, so tasks
 * submitted to that executor never run concurrently.
 */
package com.britevio.familia.di

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

internal object SingleThreadSchedulerDefinition : (Scope, DefinitionParameters) -> ScheduledExecutorService {
    override fun invoke(scope: Scope, params: DefinitionParameters): ScheduledExecutorService {
        return Executors.newSingleThreadScheduledExecutor()
    }
}
