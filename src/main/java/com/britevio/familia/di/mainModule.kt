/*
 * Declares the main screen's navigator, presenter and device-info bindings as a reusable Module
 * receiver, then wraps it into mainModule.
 */
package com.britevio.familia.di

import com.britevio.familia.device.DeviceInfoProvider
import com.britevio.familia.ui.main.MainNavigator
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * As a plain lambda, these declarations can be applied to other modules as well.
 */
val MainModule: Module.() -> Unit = {

    single<MainNavigator>(definition = appNavigatorDefinition)

    factory(definition = mainPresenterDefinition)

    // MainPresenter reports what DeviceInfoCollector gathers.
    single<DeviceInfoProvider>(definition = DeviceInfoProviderDefinition)

}

/**
 * Evaluated once, producing the Module loaded into the container.
 */
val mainModule = module(moduleDeclaration = MainModule)
