/*
 * Resolves CommService from the Koin root scope reached through the given component, passing the
 * optional qualifier and parameters. Being a () -> CommService, it can be handed to lazy().
 */
package com.britevio.familia.service

import android.content.ComponentCallbacks
import com.britevio.familia.comm.CommService
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Looks up the CommService from the component's Koin container.
 */
class CommServiceInjection(private val componentCallbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> CommService {
    override fun invoke(): CommService = componentCallbacks.getKoin().rootScope.get(CommService::class, qualifier, parameters)
}
