package com.britevio.familia.di

import com.britevio.familia.ui.panic.AlarmPlayer
import org.koin.dsl.module

val panicModule = module {

    // Factory, so each injection builds a new MediaAlarmPlayer and none is shared.
    factory<AlarmPlayer>(definition = alarmPlayerDefinition)

    factory(definition = panicPresenterDefinition)

}
