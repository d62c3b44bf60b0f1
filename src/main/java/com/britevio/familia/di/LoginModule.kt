/*
 * Registers the ui.signin LoginPresenter as a factory, so each request builds a new one.
 */
package com.britevio.familia.di

import com.britevio.familia.ui.signin.LoginPresenter
import org.koin.core.module.Module

internal val LoginModule: Module.() -> Unit = {
    factory<LoginPresenter>(definition = SigninPresenterDefinition)
}
