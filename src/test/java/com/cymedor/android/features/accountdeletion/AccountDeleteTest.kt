package com.cymedor.android.features.accountdeletion

import android.os.Looper
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymedor.android.common.user.network.model.CurrentUserModel
import com.cymedor.android.stubs.backend.BackendServer
import io.evdadex.android.Evdadex
import kotlinx.serialization.json.buildJsonObject
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class AccountDeleteTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val phone = "+15551230077"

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
            contacts += buildJsonObject { }
            contacts += buildJsonObject { }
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

    @Test
    fun confirmingDeletesTheAccountAndSignsOut() {
        ActivityScenario.launch(AccountDeleteActivity::class.java).use {
            rule.onNodeWithText("Continue").performClick()
            // What the deletion removes, as the backend counts it.
            waitFor { runCatching { rule.onNodeWithText("2 Contacts").assertExists() }.isSuccess }
            // The delete button stays off until the user ticks the acknowledgement.
            rule.onNodeWithText("Delete My Account").performClick()
            assertFalse(backend.users.isEmpty())
            rule.onNode(isToggleable()).performClick()
            rule.onNodeWithText("Delete My Account").performClick()
            val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            // The sign-out follows the backend's answer, so wait for the start screen it opens.
            waitFor { !backend.users.containsKey(phone) && app.peekNextStartedActivity() != null }
            assertEquals("com.cymedor.android.features.startup.MainActivity", app.nextStartedActivity.component!!.className)
            // The session is cleared: the app no longer holds the deleted user.
            assertNull(CurrentUserModel.instance().mFirstName)
        }
    }
}
