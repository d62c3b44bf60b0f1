/*
 * Creates a new LoginMainFragment on each invocation, ignoring parameters;
 * LoginNavigatorDefinition gets its fragment through this definition.
 */
package com.britevio.familia.di

import com.britevio.familia.ui.login.LoginMainFragment
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object LoginMainFragmentDefinition: Function2<Scope, DefinitionParameters, LoginMainFragment> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): LoginMainFragment {
        return LoginMainFragment()
    }
}
