package com.britevio.familia.service

import android.content.ComponentCallbacks
import com.britevio.familia.comm.CommService
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Passes CommService::class with qualifier and parameters unchanged; callers must cast the Any
 * result.
 */
class CommServiceInjection(private val componentCallbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: ParametersDefinition?) : () -> Any {
    override fun invoke(): Any = componentCallbacks.getKoin().rootScope.get(CommService::class, qualifier, parameters)
}
