package com.cymedor.android.features.settings

import android.app.Application
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextInput
import android.app.Activity
import com.cymedor.android.features.phoneverification.ui.legacy.VerificationNumberActivity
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
            phoneVerified = false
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

    /** From the settings' phone card, the number is entered and its code sent. */
    private fun sendCodeFromSettings(number: String): ActivityScenario<VerificationNumberActivity> {
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        ActivityScenario.launch(SettingsActivity::class.java).use {
            waitFor { shown("Verify your phone number") }
            rule.onNodeWithText("Verify your phone number").performScrollTo().performClick()
        }
        val started = app.nextStartedActivity
        assertEquals(VerificationNumberActivity::class.java.name, started.component!!.className)
        val scenario = ActivityScenario.launchActivityForResult<VerificationNumberActivity>(started)
        waitFor { shown("Send verification code") }
        rule.onNode(hasSetTextAction()).performTextInput(number)
        rule.onNode(hasText("Send verification code") and hasClickAction()).performClick()
        return scenario
    }

    @Test
    fun thePhoneIsVerifiedWithTheCodeTheServerSent() {
        sendCodeFromSettings("6502530088").use { scenario ->
            waitFor { shown("Enter your code") }
            rule.onNode(hasSetTextAction()).performTextInput(backend.sentCodes.getValue("16502530088"))
            rule.onNode(hasText("Continue") and hasClickAction()).performClick()
            waitFor { backend.user(phone).phoneVerified && runCatching { scenario.result }.isSuccess }
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        }
    }

    @Test
    fun aNumberThatBelongsToAnotherUserIsRefused() {
        backend.user("+16502530077")
        sendCodeFromSettings("6502530077").use {
            waitFor { shown("Phone number already belongs to another user") }
            assertEquals(null, backend.sentCodes["16502530077"])
        }
    }
}
