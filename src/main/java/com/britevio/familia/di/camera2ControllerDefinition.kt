/*
 * Builds a Camera2Controller from one dependency Koin resolves by type.
 */
package com.britevio.familia.di

import com.britevio.familia.camera.Camera2Controller
import org.koin.core.definition.Definition

val camera2ControllerDefinition: Definition<Camera2Controller> = {
    Camera2Controller(get())
}
