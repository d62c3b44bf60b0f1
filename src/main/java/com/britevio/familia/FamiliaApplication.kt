package com.britevio.familia

import android.app.Application
import com.britevio.familia.di.appServicesModule
import com.britevio.familia.di.getModules
import com.britevio.familia.di.groupJoinScopedModule
import com.britevio.familia.di.notificationModule
import com.britevio.familia.di.panicModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import timber.log.Timber

/**
 * Starts the app's object graph (Koin) with every module the screens and the service resolve from.
 */
class FamiliaApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        Environment.init(this)
        if (Environment.isDebug()) {
            Timber.plant(Timber.DebugTree())
        }
        startKoin {
            androidContext(this@FamiliaApplication)
            modules(getModules() + listOf(panicModule, notificationModule, appServicesModule, groupJoinScopedModule()))
        }
    }

    override fun onTerminate() {
        stopKoin()
        super.onTerminate()
    }
}
