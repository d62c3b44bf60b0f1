package com.britevio.familia.di

import com.britevio.familia.ui.login.LoginNavigator
import com.britevio.familia.ui.setup.EmailWhyPresenter
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object EmailWhyPresenterDefinition: Function2<Scope, DefinitionParameters, EmailWhyPresenter> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): EmailWhyPresenter {
        // This presenter receives only LoginNavigator, with no settings or permission state.
        return EmailWhyPresenter(scope.get<LoginNavigator>());
    }
}
