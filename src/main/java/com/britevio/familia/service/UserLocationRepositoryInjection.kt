/*
 * Resolves a UserLocationRepository from the Koin root scope reached through the component, with
 * the qualifier and parameters supplied at construction.
 */
package com.britevio.familia.service

import android.content.ComponentCallbacks
import com.britevio.familia.ui.main.UserLocationRepository
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Looks up the UserLocationRepository from the component's Koin container.
 */
class UserLocationRepositoryInjection(private val componentCallbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> UserLocationRepository {
    /**
     * Whether repeated calls return one instance depends on how the type is registered.
     */
    override fun invoke(): UserLocationRepository = componentCallbacks.getKoin().rootScope.get(UserLocationRepository::class, qualifier, parameters)
}
