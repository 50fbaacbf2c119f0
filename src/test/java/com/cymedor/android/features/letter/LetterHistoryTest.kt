/*
 * Checks the sent-letters history and its detail sheet against the shared test backend. letter()
 * builds Letter models, send() stores them in the account's letter list newest first, and each
 * test launches LetterHistoryActivity the way its callers do. setUp clears that list, so each test
 * sees only the letters it sent. Tests then tap through compose nodes and check what the screen
 * did. The checks read back started intents, the WebView's loaded URL, toasts or the backend's
 * stored letter.
 */
package com.cymedor.android.features.letter

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymedor.android.common.address.model.Address
import com.cymedor.android.common.letter.model.Letter
import com.cymedor.android.common.letter.model.LetterUser
import com.cymedor.android.data.SignedIn
import com.cymedor.android.data.TestBackend
import com.cymedor.android.data.waitFor
import com.cymedor.android.features.letter.history.LetterHistoryActivity
import com.cymedor.android.features.letter.tracking.TrackerActivity
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class LetterHistoryTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * The number given to SignedIn, and the account each backend lookup here uses.
     */
    private val phone = "+15551230093"

    @get:Rule
    val signedIn = SignedIn(phone)

    companion object {
        @ClassRule
        @JvmField
        val testBackend = TestBackend()
        // A getter, so each use reads the current server of the class-wide TestBackend.
        private val backend get() = testBackend.server
    }

    @Before
    fun setUp() {
        // Clears only this account's letters before each test; other accounts in the shared
        // backend are left alone.
        backend.user(phone).letters.clear()
    }

    /**
     * Polls until at least one node has exactly this text.
     */
    private fun waitForText(text: String) = rule.waitFor { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Fills the Letter constructor by position; only id, message, status, tracking, recipient,
     * newsletter and the recipient's address vary, while the timestamp and sender are the same for
     * every letter.
     */
    private fun letter(
        id: String, recipient: String, message: String?, newsletter: String? = null,
        status: Letter.Status = Letter.Status.SENT, tracking: Letter.TrackingStatus? = Letter.TrackingStatus.NO_TRACKING,
        address: Address? = null,
    ) = Letter(id, "2026-11-02T10:00:00Z", message, null, null, null, null, null, status, tracking, null, "Sent", null, "In transit",
        LetterUser("9", recipient, address), LetterUser(null, "Ann", null), newsletter)

    /** Files a sent letter in the backend stand-in, newest first, as sending one does. */
    private fun send(letter: Letter) {
        // Inserting at index 0 puts the most recent send first; the letter is encoded with the
        // model's own serializer.
        backend.user(phone).letters.add(0, Json.encodeToJsonElement(Letter.serializer(), letter).jsonObject)
    }

    /**
     * Depth-first search that returns the first view of the type in child order, or null when none
     * is found.
     */
    private fun <T : View> find(view: View, type: Class<T>): T? = when {
        type.isInstance(view) -> type.cast(view)
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), type) }
        else -> null
    }

    @Test
    fun sentLettersListOpensADetailAndItsNewsletter() {
        send(letter("501", "Pvt Lee", "Proud of you", newsletter = "https://news.example/issue-7"))
        // Sent second, so this one sits first in the stored list.
        send(letter("502", "Pvt Diaz", "Stay strong"))

        // As home's LETTERS_FEED link starts it.
        val intent = Intent(ApplicationProvider.getApplicationContext(), LetterHistoryActivity::class.java)
        ActivityScenario.launch<LetterHistoryActivity>(intent).use { scenario ->
            waitForText("Pvt Diaz")
            rule.onNodeWithText("Pvt Lee").assertExists()
            // The message is not on the list rows; it appears only once a letter is opened.
            rule.onNodeWithText("Proud of you").assertDoesNotExist()

            rule.onNodeWithText("Pvt Lee").performClick()
            waitForText("Proud of you")
            rule.onNodeWithText("Open").performClick()
            rule.waitFor {
                var url: String? = null
                // The WebView is searched for in the window, and the shadow reports the last URL
                // it was asked to load.
                scenario.onActivity { activity -> url = find(activity.window.decorView, WebView::class.java)?.let { shadowOf(it).lastLoadedUrl } }
                url == "https://news.example/issue-7"
            }
        }
    }

    @Test
    fun aLetterHandedInOpensOnItsDetailAndBackClosesTheHistory() {
        val sent = letter("601", "Pvt Moss", "See you at graduation")
        send(sent)
        // As the letter dashboard's LetterHistoryLauncher starts it.
        val intent = Intent(ApplicationProvider.getApplicationContext(), LetterHistoryActivity::class.java).putExtra("letter", sent)
        val scenario = ActivityScenario.launch<LetterHistoryActivity>(intent)
        waitForText("See you at graduation")
        rule.onNodeWithText("Pvt Moss").assertExists()
        // Back from a detail opened this way finishes the history instead of returning to its
        // list.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // Runs the work the back press posted before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle()
        var finishing = false
        scenario.onActivity { finishing = it.isFinishing }
        assertTrue(finishing)
        scenario.close()
    }

    @Test
    fun theDetailsActionFollowsTheLettersTracking() {
        // Keeps the default SENT status but gives the letter tracking.
        send(letter("701", "Pvt Ray", "Tracked letter", tracking = Letter.TrackingStatus.IN_TRANSIT))
        // On hold, with the default NO_TRACKING.
        send(letter("702", "Pvt Kim", "Held letter", status = Letter.Status.ONHOLD))
        val intent = Intent(ApplicationProvider.getApplicationContext(), LetterHistoryActivity::class.java)
        ActivityScenario.launch<LetterHistoryActivity>(intent).use { scenario ->
            waitForText("Pvt Kim")
            // An on-hold letter without tracking is offered a fix, not tracking.
            rule.onNodeWithText("Pvt Kim").performClick()
            waitForText("Held letter")
            rule.onNodeWithText("Fix Issue").assertExists()
            rule.onNodeWithText("Track").assertDoesNotExist()
            // Opened from the list, back returns to the list, so the other letter's row shows
            // again.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            waitForText("Pvt Ray")

            // A letter in transit opens the tracker for its order.
            rule.onNodeWithText("Pvt Ray").performClick()
            waitForText("Track")
            rule.onNodeWithText("Track").performClick()
            // Runs the posted click work before the started intent is taken.
            shadowOf(Looper.getMainLooper()).idle()
            var next: Intent? = null
            scenario.onActivity { next = shadowOf(it).nextStartedActivity }
            assertEquals(TrackerActivity::class.java.name, next?.component?.className)
            assertEquals("letter", next?.getStringExtra("MODE"))
            // The order id passed on is the letter's own id.
            assertEquals("701", next?.getStringExtra("MAILBOXX_ORDER_ID"))
        }
    }

    /** Opens an on-hold letter's Fix Issue sheet, puts a new first address line in, then runs [then]. */
    private fun fixAHeldLetter(id: String, then: () -> Unit) {
        // The letter has a full address, so the sheet has a ZIP code to look addresses up by.
        send(letter(id, "Pvt Kim", "Held letter", status = Letter.Status.ONHOLD,
            address = Address(line1 = "B Company", city = "Fort Jackson", state = "SC", zipcode = "29207")))
        val intent = Intent(ApplicationProvider.getApplicationContext(), LetterHistoryActivity::class.java)
        ActivityScenario.launch<LetterHistoryActivity>(intent).use {
            waitForText("Fix Issue")
            rule.onNodeWithText("Fix Issue").performClick()
            // The sheet shows the unit addresses the backend knows for the letter's ZIP code.
            rule.waitFor { rule.onAllNodesWithText("Fort Jackson, SC 29207", substring = true).fetchSemanticsNodes().isNotEmpty() }
            rule.onNode(hasSetTextAction() and hasText("Address line 1")).performTextReplacement("C Company, 2nd Battalion")
            // Runs while the history activity is still open, before use closes it.
            then()
        }
    }

    @Test
    fun anOnHoldLettersFixSavesTheNewAddress() {
        fixAHeldLetter("801") {
            rule.onNodeWithText("Save").performClick()
            waitForText("Address updated")
            val recipient = backend.user(phone).letters.single()["recipient"]!!.jsonObject
            // The stored letter's recipient address now has the new first line.
            assertEquals("C Company, 2nd Battalion", recipient["address"]!!.jsonObject["line1"]!!.jsonPrimitive.content)
        }
    }

    @Test
    fun aFixThatTheServerRefusesIsReportedAndNotShownAsSaved() {
        fixAHeldLetter("802") {
            // The letter is gone from the server, so saving it answers 404.
            backend.user(phone).letters.clear()
            rule.onNodeWithText("Save").performClick()
            rule.waitFor { ShadowToast.getTextOfLatestToast() == "Could not save the address. Please try again later" }
            // The success text must not show when the save fails.
            rule.onNodeWithText("Address updated").assertDoesNotExist()
        }
    }
}
