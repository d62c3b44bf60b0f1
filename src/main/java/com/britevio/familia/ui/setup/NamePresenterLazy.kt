package com.britevio.familia.ui.setup

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class NamePresenterLazy(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> DefinitionParameters)?
) : Function0<NamePresenter> {

    override fun invoke(): NamePresenter {

        return callbacks.getKoin()
            .rootScope.get(NamePresenter::class,
                qualifier, parameters)
    }
}
