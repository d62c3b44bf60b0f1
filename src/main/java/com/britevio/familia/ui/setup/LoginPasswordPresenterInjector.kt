/*
 * Function0 passed to lazy in LoginPasswordController; invoking it asks the Koin instance
 * reachable from the wrapped component for a LoginPasswordPresenter, with the optional qualifier
 * and parameters passed through.
 */
package com.britevio.familia.ui.setup

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class LoginPasswordPresenterInjector(
  private val injected: ComponentCallbacks,
  private val qualifier: Qualifier? = null,
  private val parameters: ParametersDefinition? = null
) : Function0<LoginPasswordPresenter> {
  override fun invoke(): LoginPasswordPresenter {
    return injected.getKoin().get(clazz = LoginPasswordPresenter::class, qualifier = qualifier,
        parameters = parameters)
  }
}
