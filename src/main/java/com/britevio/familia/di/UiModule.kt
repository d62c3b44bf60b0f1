/*
 * An empty module body, so applying it registers no definitions.
 */
package com.britevio.familia.di

import org.koin.core.module.Module

internal val UiModule: Module.() -> Unit = {
}
