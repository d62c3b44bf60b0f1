package com.britevio.familia

import com.britevio.familia.comm.CommService
import com.britevio.familia.stub.StubServer
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.koin.core.context.GlobalContext

/**
 * Points the app at the stub server and runs its background and main-thread Rx work in place, so
 * that a test sees each server answer as soon as its action returns.
 */
object TestApp {
    fun start() {
        System.setProperty("familia.baseUrl", StubServer.start())
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    inline fun <reified T : Any> get(): T = GlobalContext.get().koin.get()

    /**
     * Registers a new account on the stub server and saves it as the signed-in user, as sign-up does.
     */
    fun signUp(name: String, password: String = "secret"): String {
        val username = "${name.lowercase()}${System.nanoTime()}@example.com"
        val account = get<CommService>().register(username, password, name).blockingGet()
        get<SettingsProvider>().apply {
            accessToken = account.accessToken
            userId = account.id
            this.name = name
            this.username = username
            this.password = Utils.getMD5(password)
            setLoggedIn(true)
        }
        return account.id
    }
}
