/*
 * Builds a LocationPresenter with seven dependencies, all resolved by type.
 */
package com.britevio.familia.di

import com.britevio.familia.ui.main.LocationPresenter
import org.koin.core.definition.Definition

/**
 * Registered as a factory, so each injection gets a new presenter.
 */
val locationPresenterDefinition: Definition<LocationPresenter> = {
    LocationPresenter(
        get(), get(), get(), get(), get(), get(), get())
}
