package com.britevio.familia.ui.signin

import android.content.ComponentCallbacks
import kotlin.Function0
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Each invoke resolves LoginPresenter from Koin's root scope with the qualifier and parameters
 * given here; Koin's definition decides whether instances are shared.
 */
internal class LoginPresenterProvider(callback: ComponentCallbacks, qualifier: Qualifier?, parameters: ParametersDefinition?) : Function0<LoginPresenter> {
    private val callbacks: ComponentCallbacks = callback
    private val qualifier = qualifier
    private val parameters: ParametersDefinition? = parameters

    override fun invoke(): LoginPresenter {
        val presenter = callbacks.getKoin().rootScope.get<LoginPresenter>(LoginPresenter::class, qualifier, parameters)
        return presenter
    }
}
