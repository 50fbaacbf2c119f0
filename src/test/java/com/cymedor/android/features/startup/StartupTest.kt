/*
 * Runs the app from MainActivity through splash, landing, sign-in and sign-up against the
 * TestBackend class rule. The sign-in SDK's page is a separate activity, which the test builds
 * from the intent the landing starts, then fills in and submits. Screens with delays on the main
 * thread move on only because waitForText idles the main looper 50 ms on each poll. tearDown
 * closes the scenario and signs out, so each test starts signed out and must call launch first.
 */
package com.cymedor.android.features.startup

import android.os.Looper
import java.time.Duration
import android.widget.Button
import android.widget.EditText
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymedor.android.R
import com.cymedor.android.feature_onboarding.ui.main.OnBoardingActivity
import com.cymedor.android.features.home.HomeActivity
import com.cymedor.android.data.TestBackend
import com.cymedor.android.data.startedActivity
import io.evdadex.android.Evdadex
import io.evdadex.android.views.EvdadexBottomSheetActivity
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class StartupTest {
    companion object {
        @ClassRule
        @JvmField
        val testBackend = TestBackend()
        private val backend get() = testBackend.server
    }

    // The composition's effects run on the main thread, as on a device, where a state set on
    // another thread reaches their collectors.
    @OptIn(ExperimentalTestApi::class)
    @get:Rule
    val compose = createEmptyComposeRule(Dispatchers.Main)

    /**
     * Set by launch, which every test calls, and closed in tearDown.
     */
    private lateinit var scenario: ActivityScenario<MainActivity>

    @After
    fun tearDown() {
        scenario.close()
        Evdadex.signOut()
    }

    private fun launch() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    /** Taps "Get Started" and signs in on the sign-in SDK's page with this phone number or e-mail. */
    private fun signInOnHubPage(identity: String) {
        waitForText("Get Started")
        click("Get Started")
        compose.waitForIdle()
        val hubIntent = compose.startedActivity(EvdadexBottomSheetActivity::class.java)
        // Built and taken through setup by Robolectric from the started intent, because the
        // landing's start call alone does not open it.
        val hub = Robolectric.buildActivity(EvdadexBottomSheetActivity::class.java, hubIntent).setup().get()
        // The SDK page's field and submit button use the platform ids input and button1.
        hub.findViewById<EditText>(android.R.id.input)!!.setText(identity)
        hub.findViewById<Button>(android.R.id.button1)!!.performClick()
    }

    private fun waitForText(text: String) {
        // Gives up after 10 seconds; each poll moves the main looper on before it checks the
        // nodes.
        compose.waitUntil(10_000) {
            passTime()
            compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
        }
    }

    /** Taps the button with this text, as its click action. */
    private fun click(text: String) {
        // The node must match both the text and a click action, which skips plain labels that show
        // the same text.
        compose.onNode(hasText(text) and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
    }

    /** Lets the screens' timed effects (delays on the main thread) move on. */
    private fun passTime() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** E-mail sign-up, name entry and the phone number step, up to the code screen. */
    private fun signUpToCodeScreen(email: String) {
        launch()
        signInOnHubPage(email)
        waitForText("Finish signing up")
        // The header and both fields show under the steps, with room to be tapped.
        compose.onNodeWithText("Finish signing up").assertIsDisplayed()
        // Each name is typed only after its field is confirmed as displayed.
        compose.onNodeWithText("First name").assertIsDisplayed().performTextInput("Ada")
        compose.onNodeWithText("Last name").assertIsDisplayed().performTextInput("Lovelace")
        click("Continue")
        waitForText("Send verification code")
        // Typed without a country code; the backend keys the sent code as 16502530000.
        compose.onNode(hasSetTextAction()).performTextInput("6502530000")
        click("Send verification code")
        waitForText("Enter your code")
    }

    @Test
    fun newUserSeesTheLandingAfterTheSplash() {
        launch()
        waitForText("Get Started")
        compose.onNodeWithText("Get Started").assertExists()
    }

    @Test
    fun emailSignUpGoesThroughNameAndPhoneToOnboarding() {
        signUpToCodeScreen("ada@example.com")
        compose.onNodeWithText("Enter your code").assertExists()
        // The code the backend sent for that number.
        val code = backend.sentCodes.getValue("16502530000")
        compose.onNode(hasSetTextAction()).performTextInput(code)
        click("Continue")

        compose.startedActivity(OnBoardingActivity::class.java)
        // The new account is keyed by the e-mail used on the SDK page, and its name and verified
        // flag come from the sign-up steps.
        val user = backend.users.getValue("ada@example.com")
        assertEquals("Ada", user.firstName)
        assertEquals("Lovelace", user.lastName)
        assertTrue(user.phoneVerified)
    }

    @Test
    fun wrongCodeShowsTheServersMessage() {
        signUpToCodeScreen("grace@example.com")
        // 000000 is not the code the backend sent, so it is rejected.
        compose.onNode(hasSetTextAction()).performTextInput("000000")
        click("Continue")
        compose.waitUntil(10_000) {
            passTime()
            // Polls until any toast appears, then checks that it carries the server's message.
            ShadowToast.getTextOfLatestToast() != null
        }
        assertEquals("The code you entered is incorrect", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun signedInUserIsHandedOverToHome() {
        // Signed in on an earlier run, onboarding done: the sign-in SDK keeps the session.
        backend.user("+16502530001").apply { onboardingRequired = false; phoneVerified = true }
        Evdadex.signIn("+16502530001")
        // Runs what signing in left on the main looper before the app starts.
        shadowOf(Looper.getMainLooper()).idle()
        launch()
        // MainActivity's start of HomeActivity is only recorded, so home is launched here from
        // that intent.
        ActivityScenario.launch<HomeActivity>(compose.startedActivity(HomeActivity::class.java)).use {
            waitForText("Letters")
            // Home has put a fragment into its content container.
            it.onActivity { home -> assertTrue(home.supportFragmentManager.findFragmentById(R.id.fl_content) != null) }
        }
    }
}
