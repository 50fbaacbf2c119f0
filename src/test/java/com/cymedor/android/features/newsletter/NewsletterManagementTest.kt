/*
 * Checks managing an existing newsletter subscription: pausing, resuming and stopping it, and
 * changing its address. setUp clears the signed-in user's subscriptions on the class-wide backend
 * and subscribes anew, so each test starts with exactly one active subscription. subscription()
 * and status() read that one back from the backend, so the tests check what the screen sent and
 * not only what it shows. Each menu action is confirmed in a dialog, and openMenu waits for that
 * dialog to close before clicking again.
 */
package com.cymedor.android.features.newsletter

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymedor.android.features.newsletter.management.NewsletterManagementActivity
import com.cymedor.android.data.SignedIn
import com.cymedor.android.data.TestBackend
import com.cymedor.android.data.waitFor
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
// A phone-sized screen, so the address sheet's buttons are on it.
@Config(qualifiers = "w411dp-h891dp")
class NewsletterManagementTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val phone = "+15551230013"

    @get:Rule
    val signedIn = SignedIn(phone)

    companion object {
        @ClassRule
        @JvmField
        val testBackend = TestBackend()
        private val backend get() = testBackend.server
    }

    private lateinit var subscriptionId: String

    @Before
    fun setUp() {
        val user = backend.user(phone)
        // Removing first keeps the user at one subscription, which single() below requires.
        backend.newsletter.subscriptions.remove(user.id)
        val address = buildJsonObject { put("line1", "1 Recruit Rd"); put("city", "Fort Jackson"); put("state", "SC"); put("zipcode", "29207") }
        // Subscribes with a newsletter type, 8 weeks, a recipient name and the address above, and
        // keeps the id from the returned JSON.
        subscriptionId = backend.newsletter.subscribe(user, "ON_DUTY", 8, "Sam Lee", address)["id"]!!.jsonPrimitive.content
    }

    /**
     * single() throws on none or several; after stopping, the cancelled subscription is still the
     * user's only one, so status() keeps working.
     */
    private fun subscription(): JsonObject = backend.newsletter.subscriptionsOf(backend.user(phone)).single()

    private fun status() = subscription()["status"]!!.jsonPrimitive.content

    private fun waitFor(condition: () -> Boolean) = rule.waitFor(condition)

    private fun waitForText(text: String) = waitFor { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /** The card's menu: the list comes before the top bar in the semantics tree. */
    private fun openMenu() {
        // The confirmation closes once its request is done.
        waitFor { rule.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty() }
        // Index 0 is only the card's menu while no dialog's buttons are in the tree, which is why
        // the wait above comes first.
        rule.onAllNodes(hasClickAction())[0].performClick()
    }

    @Test
    fun pauseResumeAndStopASubscription() {
        ActivityScenario.launch(NewsletterManagementActivity::class.java).use {
            waitForText("Sam Lee")
            rule.onNodeWithText("Active").assertExists()

            openMenu()
            rule.onNodeWithText("Pause newsletter").performClick()
            // Matching is on the exact text, so the menu item's longer label does not match and
            // this finds the dialog's confirm button.
            rule.onNodeWithText("Pause").performClick()
            // The backend's status is checked before the screen's texts, so a passing test shows
            // the request really went out.
            waitFor { status() == "PAUSED_BY_USER" }
            waitForText("Newsletter paused")
            waitForText("Paused")

            openMenu()
            rule.onNodeWithText("Resume newsletter").performClick()
            // The exact text can sit on more than one node, so requiring a click action picks the
            // confirm button.
            rule.onNode(hasText("Resume") and hasClickAction()).performClick()
            waitFor { status() == "ACTIVE" }
            waitForText("Newsletter resumed")

            openMenu()
            rule.onNodeWithText("Stop newsletter").performClick()
            rule.onNode(hasText("Stop") and hasClickAction()).performClick()
            waitFor { status() == "CANCELLED" }
            // A stopped subscription moves to the history list, without its menu.
            waitForText("Cancelled")
        }
    }

    @Test
    fun changeTheAddressOfASubscription() {
        ActivityScenario.launch(NewsletterManagementActivity::class.java).use {
            waitForText("Sam Lee")
            openMenu()
            rule.onNodeWithText("Change address").performClick()
            waitForText("1 Recruit Rd")
            // Each field is found by its current value and its text replaced, first the street
            // line and then the ZIP code.
            rule.onNodeWithText("1 Recruit Rd").performTextReplacement("22 Barracks Ave")
            rule.onNodeWithText("29207").performTextReplacement("29208")
            rule.onNodeWithText("Save address").performClick()
            // The backend's stored address is polled until the new street line arrives; the ZIP
            // code is then checked once.
            waitFor { subscription()["recipientAddress"]!!.jsonObject["line1"]!!.jsonPrimitive.content == "22 Barracks Ave" }
            assertEquals("29208", subscription()["recipientAddress"]!!.jsonObject["zipcode"]!!.jsonPrimitive.content)
            waitForText("Address updated")
            // The card shows the saved street line in capitals, so the new line is expected
            // upper-cased.
            waitForText("22 BARRACKS AVE")
        }
    }
}
