package com.britevio.familia.di

import com.britevio.familia.ui.panic.AlarmPlayer
import com.britevio.familia.ui.panic.MediaAlarmPlayer
import org.koin.core.definition.Definition

/**
 * MediaAlarmPlayer is what AlarmPlayer injections receive; panicModule registers it as a factory.
 */
val alarmPlayerDefinition: Definition<AlarmPlayer> = {
    MediaAlarmPlayer(get())
}
