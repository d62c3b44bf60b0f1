/*
 * Runs the Koin-provided CommService against a stub server that is started once for the class; its
 * URL reaches the app through the familia.baseUrl system property. The tests cover registration
 * and login, with a check that the OkHttp logger records no password during registration. They
 * also cover a refused connection becoming LoginResultError, invitation codes with group joining
 * and panic events, and a 401 once the saved token is cleared. The stub keeps its data between
 * tests, so emails carry System.nanoTime() and panic events are read from the end of the list.
 */
package com.britevio.familia.comm

import android.location.Location
import com.britevio.familia.SettingsProvider
import com.britevio.familia.TestApp
import com.britevio.familia.stub.StubServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.robolectric.RobolectricTestRunner
import okhttp3.OkHttpClient
import retrofit2.HttpException
import java.net.ServerSocket
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

/** The app's CommService from Koin against the stub server. */
@RunWith(RobolectricTestRunner::class)
class CommServiceTest : KoinComponent {
    /**
     * Koin's inject() is lazy, so the service is resolved on first use inside a test, after
     * startServer has set the base URL.
     */
    private val api: CommService by inject()
    private val settings: SettingsProvider by inject()

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            System.setProperty("familia.baseUrl", StubServer.start())
        }
    }

    @Test
    fun loginChecksThePasswordAndLogsNoBodies() {
        val logged = mutableListOf<String>()
        val log = Logger.getLogger(OkHttpClient::class.java.name)
        // Collects each record's message, so the password search below covers everything the
        // OkHttp logger emitted while registering.
        val handler = object : Handler() {
            override fun publish(record: LogRecord) { logged.add(record.message) }
            override fun flush() {}
            override fun close() {}
        }
        log.addHandler(handler)
        val email = "ann${System.nanoTime()}@example.com"
        val registered = try {
            api.register(email, "secret", "Ann").blockingGet()
        } finally {
            log.removeHandler(handler)
        }
        assertTrue(logged.none { "secret" in it }) // a build that is not debuggable

        val login = api.login(email, "secret", "device") .blockingGet() as LoginResultSuccess
        assertEquals(registered.id, login.id)
        assertEquals("Ann", login.name)
        assertEquals(LoginResultUnauthorized, api.login(email, "wrong", "device").blockingGet())
    }

    @Test
    fun loginWithoutServerIsError() {
        // ServerSocket(0) takes a free port and use closes it again, leaving a port with no
        // listener, so the login meets a refused connection.
        val closedPort = ServerSocket(0).use { it.localPort }
        System.setProperty("familia.baseUrl", "http://127.0.0.1:$closedPort/")
        try {
            assertEquals(LoginResultError, api.login("a@example.com", "secret", "device").blockingGet())
        } finally {
            System.setProperty("familia.baseUrl", StubServer.url())
        }
    }

    @Test
    fun invitationCodeLetsSecondAccountJoin() {
        val owner = TestApp.signUp("Owner")
        // Fetched after the owner's sign-up and used after the member's, so the member joins the
        // owner's group and the owner is expected first.
        val code = api.getInvitationCode().blockingGet()
        assertTrue(code, code.matches(Regex("[A-Z0-9]{6}")))

        val member = TestApp.signUp("Member")
        val group = api.joinGroup(code).blockingGet()
        assertEquals(listOf(owner, member), group.data.users.map { it.id })
        assertEquals(group.data.id, api.getGroup().blockingGet().data.id)

        val location = Location("gps").apply { latitude = 52.5; longitude = 13.4 }
        api.addPanicEvent(member, location).blockingAwait()
        val event = StubServer.panicEvents().last()
        assertEquals(listOf(member, 52.5, 13.4), listOf(event.userId, event.latitude, event.longitude))
    }

    @Test
    fun requestsWithoutTheSavedTokenAreRefused() {
        TestApp.signUp("Ann")
        settings.accessToken = ""
        // test() subscribes, await() blocks until the call ends, and single() requires exactly one
        // error, which must be Retrofit's HttpException.
        val error = api.getInvitationCode().test().await().errors().single() as HttpException
        assertEquals(401, error.code())
    }
}
