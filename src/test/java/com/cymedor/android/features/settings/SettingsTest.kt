package com.cymedor.android.features.settings

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymedor.android.common.user.network.model.CurrentUserModel
import com.cymedor.android.stubs.backend.BackendServer
import io.evdadex.android.Evdadex
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SettingsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val phone = "+15551230088"

    companion object {
        private val backend = BackendServer()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend.start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
        }
    }

    @Before
    fun setUp() {
        backend.user(phone).apply {
            firstName = "Ann"
            lastName = "Lee"
        }
        Evdadex.signIn(phone)
        CurrentUserModel.instance().mFirstName = "Ann"
    }

    @After
    fun tearDown() {
        Evdadex.signOut()
    }

    private fun waitFor(condition: () -> Boolean) = rule.waitUntil(5_000) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    private fun shown(text: String) = runCatching { rule.onNodeWithText(text).assertExists() }.isSuccess

    @Test
    fun signingOutFromSettingsReturnsToTheStart() {
        ActivityScenario.launch(SettingsActivity::class.java).use { scenario ->
            // The profile comes from the backend.
            waitFor { shown("Ann Lee") }
            rule.onNodeWithText("Log out").performScrollTo().performClick()
            waitFor { backend.requests.any { it.path!!.endsWith("auth/logout") } }
            val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
            waitFor { app.peekNextStartedActivity() != null }
            assertEquals("com.cymedor.android.features.startup.MainActivity", app.nextStartedActivity.component!!.className)
            assertNull(CurrentUserModel.instance().mFirstName)
            var finishing = false
            waitFor { scenario.onActivity { finishing = it.isFinishing }; finishing }
        }
    }
}
