package com.britevio.familia.service

import android.content.ComponentCallbacks
import com.britevio.familia.ui.main.UserLocationRepository
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Passes UserLocationRepository::class with qualifier and parameters unchanged; either may be
 * null; callers cast the result.
 */
class MainViewModelInjection(private val componentCallbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> Any {
    override fun invoke(): Any = componentCallbacks.getKoin().rootScope.get(UserLocationRepository::class, qualifier, parameters)
}
