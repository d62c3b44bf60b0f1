/*
 * Creates an ExecutorService backed by a fixed pool of four threads; each invocation makes a new
 * pool and ignores definition parameters.
 */
package com.britevio.familia.di

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object ExecutorFactory: Function2<Scope, DefinitionParameters, ExecutorService> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): ExecutorService {
        return Executors.newFixedThreadPool(4);
    }
}
