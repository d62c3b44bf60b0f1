package com.britevio.familia.di

import com.britevio.familia.ui.home.HomePresenter
import org.koin.core.definition.Definition

/**
 * The home presenter is the main screen's MainPresenter, built as mainPresenterDefinition builds it.
 */
internal val HomePresenterFactory: Definition<HomePresenter> = mainPresenterDefinition
