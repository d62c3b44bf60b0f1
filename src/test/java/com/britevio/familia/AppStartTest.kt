package com.britevio.familia

import android.content.Intent
import com.britevio.familia.ui.login.LoginActivity
import com.britevio.familia.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun everyDefinitionResolvesAndTheLauncherHandsALoggedOutUserToTheIntro() {
        val scope = GlobalContext.get().koin.rootScope
        scope.beanRegistry.getAllDefinitions().forEach { definition ->
            scope.get<Any>(definition.primaryType, definition.qualifier, null)
        }

        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_MAIN)).setup().get()

        assertTrue(main.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }
}
