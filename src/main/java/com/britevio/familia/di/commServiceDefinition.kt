/*
 * Supplies CommServiceImpl wherever a CommService is injected.
 */
package com.britevio.familia.di

import com.britevio.familia.comm.CommService
import com.britevio.familia.comm.CommServiceImpl
import org.koin.core.definition.Definition

/**
 * The declared type hides CommServiceImpl; consumers request CommService to resolve it.
 */
val CommServiceDefinition: Definition<CommService> = {
    CommServiceImpl(get())
}
