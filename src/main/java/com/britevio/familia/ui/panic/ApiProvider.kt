/*
 * Resolves a CommService from Koin, through the given component callbacks, each time it is
 * invoked, using the stored qualifier and parameters.
 */
package com.britevio.familia.ui.panic

import com.britevio.familia.comm.CommService
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class ApiProvider(
    private val callbacks: android.content.ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> CommService {
    override fun invoke(): CommService {
        return callbacks.getKoin().get<CommService>(qualifier, parameters)
    }
}

/**
 * Invokes the provider at once with no qualifier or parameters, so this returns a CommService, not
 * a provider.
 */
fun panicActivityApiProvider(activity: PanicActivity) = ApiProvider(activity, null, null)()
