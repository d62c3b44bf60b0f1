/*
 * Resolves a LoginMainFragment from the Koin container reached through the given
 * ComponentCallbacks, passing the optional qualifier and parameters. Each invoke asks Koin again,
 * so the Koin definition decides whether the same instance returns.
 */
package com.britevio.familia.ui.login

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LoginMainFragmentFactory(
    private val componentCallbacks: ComponentCallbacks,
    private val qualifier: Qualifier? = null,
    private val parameters: ParametersDefinition? = null
) : () -> LoginMainFragment {
    override fun invoke(): LoginMainFragment {
        val koin = componentCallbacks.getKoin()
        return koin.get(qualifier, parameters)
    }

}
