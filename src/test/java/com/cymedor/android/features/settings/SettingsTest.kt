/*
 * Exercises the profile tab inside HomeActivity and the phone verification flow of the settings
 * screen against the TestBackend class rule. Before each test, setUp gives the backend account a
 * name and an unverified phone, and gives the local CurrentUserModel the first name.
 * openTheProfileTab then marks the account as onboarded and verified for the tests that go through
 * home. The phone tests go from SettingsActivity to VerificationNumberActivity and relaunch the
 * started intent for a result. They then check the backend's sent codes and its verified flag.
 */
package com.cymedor.android.features.settings

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextInput
import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import app.profile.events.ProfileEvent
import com.cymedor.android.R
import com.cymedor.android.features.elrador.newprofile.ProfileSettingsFragment
import kotlinx.coroutines.launch
import com.cymedor.android.features.phoneverification.ui.legacy.VerificationNumberActivity
import com.cymedor.android.features.home.HomeActivity
import com.cymedor.android.features.newsletter.management.NewsletterManagementActivity
import com.cymedor.android.features.orderHistory.OrderHistoryActivity
import com.cymedor.android.features.webviews.WebViewActivity
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymedor.android.common.user.network.model.CurrentUserModel
import com.cymedor.android.data.SignedIn
import com.cymedor.android.data.TestBackend
import com.cymedor.android.data.profileTabFromTheStart
import com.cymedor.android.data.startedActivity
import com.cymedor.android.data.waitFor
import com.cymedor.android.data.waitForTheLandingOnRestart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class SettingsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val phone = "+15551230088"

    @get:Rule
    val signedIn = SignedIn(phone)

    companion object {
        @ClassRule
        @JvmField
        val testBackend = TestBackend()
        private val backend get() = testBackend.server
    }

    @Before
    fun setUp() {
        backend.user(phone).apply {
            firstName = "Ann"
            lastName = "Lee"
            // Unverified by default, so the settings screen's phone card offers "Verify your phone
            // number" to the verification tests.
            phoneVerified = false
        }
        // Seeded locally as well; the logout test checks that logging out clears it to null.
        CurrentUserModel.instance().mFirstName = "Ann"
    }

    /**
     * A failed assertExists becomes false instead of an exception, so waitFor can keep polling.
     */
    private fun shown(text: String) = runCatching { rule.onNodeWithText(text).assertExists() }.isSuccess

    /** Home from the app's start, on its profile tab, with the profile loaded. */
    private fun openTheProfileTab(): ActivityScenario<HomeActivity> {
        // Overrides setUp's unverified phone for the tests that go through home.
        backend.user(phone).apply { onboardingRequired = false; phoneVerified = true }
        val home = rule.profileTabFromTheStart()
        // Waits for the full name, built from the backend account's first and last names.
        rule.waitFor { shown("Ann Lee") }
        return home
    }

    @Test
    fun theProfileTabShowsTheVersionAndLoggingOutReturnsToTheLanding() {
        openTheProfileTab().use {
            // The profile comes from the backend; the caption is the manifest's version.
            rule.onNodeWithText("Version 20.38.0").performScrollTo()
            rule.onNodeWithText("Log out").performScrollTo().performClick()
            // Polls the requests the backend recorded until the logout call has arrived.
            rule.waitFor { backend.requests.any { it.path!!.endsWith("auth/logout") } }
            val logout = backend.requests.first { it.path!!.endsWith("auth/logout") }
            // The User-Agent carries the version with a space on each side, the same 20.38.0 as
            // the caption.
            assertTrue(logout.getHeader("User-Agent")!!.contains(" Mailbag/20.38.0 "))
            rule.waitForTheLandingOnRestart()
            // Logging out clears the cached user's first name.
            assertNull(CurrentUserModel.instance().mFirstName)
        }
    }

    @Test
    fun theProfileRowsOpenTheirScreens() {
        openTheProfileTab().use {
            rule.onNodeWithText("Order history").performScrollTo().performClick()
            rule.startedActivity(OrderHistoryActivity::class.java)
            rule.onNodeWithText("Manage newsletters").performScrollTo().performClick()
            rule.startedActivity(NewsletterManagementActivity::class.java)
            // Each legal row is paired with the URL its web view must receive.
            for ((row, url) in listOf("Terms of Service" to "https://www.legal.example/terms/", "Privacy Policy" to "https://www.legal.example/privacy/")) {
                rule.onNodeWithText(row).performScrollTo().performClick()
                val web = rule.startedActivity(WebViewActivity::class.java)
                // The URL and the title travel as the extras webViewUrl and toolbarTitle; the
                // title is the row's own label.
                assertEquals(url, web.getStringExtra("webViewUrl"))
                assertEquals(row, web.getStringExtra("toolbarTitle"))
            }
        }
    }

    @Test
    fun aPhoneTheFormatterCannotReadIsShownAsItIs() {
        val user = backend.user(phone)
        // Not a phone number, so the formatter cannot parse it and the text must show unchanged.
        user.phoneNumber = "@annlee"
        try {
            openTheProfileTab().use { rule.waitFor { shown("@annlee") } }
        } finally {
            // The backend lives for the whole class, so the number is put back even when the test
            // fails.
            user.phoneNumber = phone
        }
    }

    @Test
    fun anErrorTheViewModelSendsIsShownAsAWarning() {
        openTheProfileTab().use { home ->
            var window: View? = null
            home.onActivity { activity ->
                window = activity.window.decorView
                val profile = activity.supportFragmentManager.findFragmentById(R.id.fl_content) as ProfileSettingsFragment
                // Sends an error event into the profile view model's action channel from the
                // activity's scope, as if the view model itself had reported a failure.
                activity.lifecycleScope.launch { profile.viewModel.actionChannel.send(ProfileEvent.Error()) }
            }
            // The warning is an Android View, not a Compose node, so the decor view tree is
            // searched recursively for a TextView with exactly this text.
            fun View.shows(text: String): Boolean = (this is TextView && this.text.toString() == text) ||
                (this is ViewGroup && children.any { it.shows(text) })
            rule.waitFor { window!!.shows("Something went wrong. Please try again.") }
        }
    }

    /** From the settings' phone card, the number is entered and its code sent. */
    private fun sendCodeFromSettings(number: String): ActivityScenario<VerificationNumberActivity> {
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        // The settings screen is closed as soon as the card is tapped; only the intent it started
        // is kept.
        ActivityScenario.launch(SettingsActivity::class.java).use {
            rule.waitFor { shown("Verify your phone number") }
            rule.onNodeWithText("Verify your phone number").performScrollTo().performClick()
        }
        // Robolectric records the start without opening the activity, so the intent is taken from
        // the application's shadow and launched below for a result.
        val started = app.nextStartedActivity
        assertEquals(VerificationNumberActivity::class.java.name, started.component!!.className)
        val scenario = ActivityScenario.launchActivityForResult<VerificationNumberActivity>(started)
        rule.waitFor { shown("Send verification code") }
        // Typed without a country code; the backend keys the sent code with a leading 1, so
        // 6502530088 becomes 16502530088.
        rule.onNode(hasSetTextAction()).performTextInput(number)
        rule.onNode(hasText("Send verification code") and hasClickAction()).performClick()
        // The caller owns this scenario and must close it, as both tests do with use.
        return scenario
    }

    @Test
    fun thePhoneIsVerifiedWithTheCodeTheServerSent() {
        sendCodeFromSettings("6502530088").use { scenario ->
            rule.waitFor { shown("Enter your code") }
            // The code typed is the one the backend sent for that number.
            rule.onNode(hasSetTextAction()).performTextInput(backend.sentCodes.getValue("16502530088"))
            rule.onNode(hasText("Continue") and hasClickAction()).performClick()
            // Reading the result is retried under runCatching until the activity has finished with
            // one.
            rule.waitFor { backend.user(phone).phoneVerified && runCatching { scenario.result }.isSuccess }
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
        }
    }

    @Test
    fun aNumberThatBelongsToAnotherUserIsRefused() {
        // Puts an account with this number on the backend before the user tries to claim it.
        backend.user("+16502530077")
        sendCodeFromSettings("6502530077").use {
            rule.waitFor { shown("Phone number already belongs to another user") }
            // The refused number gets no code.
            assertEquals(null, backend.sentCodes["16502530077"])
        }
    }
}
