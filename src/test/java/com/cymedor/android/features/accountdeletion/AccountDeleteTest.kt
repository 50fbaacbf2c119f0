package com.cymedor.android.features.accountdeletion

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymedor.android.common.user.network.model.CurrentUserModel
import com.cymedor.android.data.SignedIn
import com.cymedor.android.data.TestBackend
import com.cymedor.android.data.profileTabFromTheStart
import com.cymedor.android.data.startedActivity
import com.cymedor.android.data.waitFor
import com.cymedor.android.data.waitForTheLandingOnRestart
import kotlinx.serialization.json.buildJsonObject
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class AccountDeleteTest {
    /**
     * An empty compose rule, because the screens are started by the profile helper and
     * ActivityScenario, not by the rule.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * The same number keys the signed-in session and the server's user record, so both sides refer
     * to one account.
     */
    private val phone = "+15551230077"

    @get:Rule
    val signedIn = SignedIn(phone)

    companion object {
        // One server runs for the whole class, and the phone's record on it is reset only by what
        // setUp writes.
        @ClassRule
        @JvmField
        val testBackend = TestBackend()
        private val backend get() = testBackend.server
    }

    @Before
    fun setUp() {
        backend.user(phone).apply {
            firstName = "Ann"
            // Two entries here are what the summary later shows as "2 Contacts"; adding a third
            // would make it read "3 Contacts".
            contacts += buildJsonObject { }
            contacts += buildJsonObject { }
        }
        // Set here so that the final assertNull proves the sign-out cleared the name, rather than
        // the name never being set.
        CurrentUserModel.instance().mFirstName = "Ann"
    }

    @Test
    fun confirmingDeletesTheAccountAndSignsOut() {
        // These flags are written before the profile is opened, so the session it loads already
        // has onboarding done and the phone verified.
        backend.user(phone).apply { onboardingRequired = false; phoneVerified = true }
        rule.profileTabFromTheStart().use {
            rule.waitFor { rule.onAllNodes(hasText("Delete account")).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("Delete account").performScrollTo().performClick()
            // The click only asks for AccountDeleteActivity; the screen is run here from the
            // intent that was recorded for it.
            ActivityScenario.launch<AccountDeleteActivity>(rule.startedActivity(AccountDeleteActivity::class.java)).use {
                rule.onNodeWithText("Continue").performClick()
                // What the deletion removes, as the backend counts it.
                rule.waitFor { runCatching { rule.onNodeWithText("2 Contacts").assertExists() }.isSuccess }
                // The delete button stays off until the user ticks the acknowledgement.
                rule.onNodeWithText("Delete My Account").performClick()
                // The first tap came before the acknowledgement, so the server must still hold
                // users.
                assertFalse(backend.users.isEmpty())
                // onNode needs exactly one match, so the acknowledgement must stay the only
                // toggleable node on this screen.
                rule.onNode(isToggleable()).performClick()
                rule.onNodeWithText("Delete My Account").performClick()
                // The sign-out follows the backend's answer; the app starts again at the landing.
                rule.waitForTheLandingOnRestart()
                // The server removes the user under this phone key; other users could remain,
                // which is why the check is by key.
                assertFalse(backend.users.containsKey(phone))
                // The session is cleared: the app no longer holds the deleted user.
                assertNull(CurrentUserModel.instance().mFirstName)
            }
        }
    }
}
