/*
 * Builds a PanicPresenter; panicModule registers it as a factory.
 */
package com.britevio.familia.di

import com.britevio.familia.ui.main.PanicPresenter
import org.koin.core.definition.Definition

val panicPresenterDefinition: Definition<PanicPresenter> = {
    PanicPresenter(get())
}
