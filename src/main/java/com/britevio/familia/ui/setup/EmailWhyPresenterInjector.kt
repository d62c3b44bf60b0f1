package com.britevio.familia.ui.setup

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Resolves an EmailWhyPresenter from the given component's Koin container and passes the optional
 * qualifier and parameters through.
 */
internal class EmailWhyPresenterInjector(
  private val injected: ComponentCallbacks,
  private val qualifier: Qualifier? = null,
  private val parameters: ParametersDefinition? = null
) : Function0<EmailWhyPresenter> {
  override fun invoke(): EmailWhyPresenter {
    return injected.getKoin().get(clazz = EmailWhyPresenter::class, qualifier = qualifier,
        parameters = parameters)
  }
}
