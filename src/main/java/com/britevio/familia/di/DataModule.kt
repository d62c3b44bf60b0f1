package com.britevio.familia.di

import com.britevio.familia.camera.Camera2Controller
import org.koin.core.module.Module

internal val DataModule: Module.() -> Unit = {
    // A new controller for each picture: it holds the open camera until the picture is saved.
    factory<Camera2Controller>(definition = camera2ControllerDefinition)
}
