package com.britevio.familia.di

import com.britevio.familia.ui.panic.AlarmPlayer
import com.britevio.familia.ui.panic.AlarmPlayer2
import org.koin.core.definition.Definition

/**
 * AlarmPlayer2 is what AlarmPlayer injections receive; panicModule registers it as a factory.
 */
val alarmPlayerDefinition: Definition<AlarmPlayer> = {
    AlarmPlayer2(get())
}
