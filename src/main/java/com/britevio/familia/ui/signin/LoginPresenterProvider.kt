/*
 * Function0 that resolves a LoginPresenter from the root Koin scope, reached through the given
 * component, on every call. It forwards the optional qualifier and parameters unchanged and caches
 * nothing.
 */
package com.britevio.familia.ui.signin

import android.content.ComponentCallbacks
import kotlin.Function0
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class LoginPresenterProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<LoginPresenter> {

    override fun invoke(): LoginPresenter {
        return callbacks.getKoin().rootScope.get<LoginPresenter>(LoginPresenter::class, qualifier, parameters)
    }
}
