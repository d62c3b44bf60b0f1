/*
 * Wraps each declaration object in a Koin module and hands them all out together as one fixed list
 * when the container starts.
 */
package com.britevio.familia.di

import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The two false flags are Koin's createdAtStart and override, so singles are built lazily and no
 * module may replace an existing binding.
 */
private val coreModule = module(false, false, AppModule);

private val dataModule = module(false, false, DataModule);

private val networkModule = module(false, false, NetworkModule);

private val uiModule = module(false, false, UiModule);

private val appDefinitionModule = module(false, false, AppModuleDefinition);

private val downloaderModule = module(false, false, CommModule);

private val loginModule = module(false, false, LoginModule);

private val mainScreenModule = module(false, false, MainModule);

private val allModules = listOf(coreModule, dataModule, networkModule, uiModule, appDefinitionModule, downloaderModule, loginModule, mainScreenModule);

fun getModules(): List<Module> {
    return allModules;
}
