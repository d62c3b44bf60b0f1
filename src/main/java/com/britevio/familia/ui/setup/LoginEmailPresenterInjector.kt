/*
 * Function0 used with lazy that fetches a LoginEmailPresenter from the Koin container reachable
 * through the given component, forwarding the optional qualifier and parameters; each invoke
 * performs a new lookup.
 */
package com.britevio.familia.ui.setup

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

internal class LoginEmailPresenterInjector(
  private val injected: ComponentCallbacks,
  private val qualifier: Qualifier? = null,
  private val parameters: ParametersDefinition? = null
) : Function0<LoginEmailPresenter> {
  override fun invoke(): LoginEmailPresenter {
    return injected.getKoin().get(clazz = LoginEmailPresenter::class, qualifier = qualifier,
        parameters = parameters)
  }
}
