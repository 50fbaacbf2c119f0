/*
 * Checks the tracking screen in its two modes against the class-wide test backend. Each test files
 * an order for the signed-in phone's user and records scan checkpoints on it. It then launches the
 * tracker activity with a mode and the order id as extras and waits on Compose text. The reply
 * test checks that checkpoints render newest first, with the newest one's place, time and map
 * marker. The letter test checks that a delivery notice keyed by the letter's ZIP code appears.
 * The letter helper builds the JSON form in which the backend holds a letter.
 */
package com.cymedor.android.features.letter

import android.content.Intent
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymedor.android.common.address.model.Address
import com.cymedor.android.common.letter.model.Letter
import com.cymedor.android.common.letter.model.LetterUser
import com.cymedor.android.data.SignedIn
import com.cymedor.android.data.TestBackend
import com.cymedor.android.data.waitFor
import com.cymedor.android.features.letter.tracking.TrackerActivity
import com.cymedor.android.features.letter.tracking.TrackerViewModel
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class TrackerTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val phone = "+15551230081"

    @get:Rule
    val signedIn = SignedIn(phone)

    companion object {
        @ClassRule
        @JvmField
        val testBackend = TestBackend()
        private val backend get() = testBackend.server
    }

    /**
     * Serialises a Letter with the given id into a JsonObject; the optional address goes on the
     * first LetterUser, and the second has none.
     */
    private fun letter(id: String, address: Address? = null) = Json.encodeToJsonElement(
        Letter.serializer(),
        Letter(id, "2026-11-02T10:00:00Z", "Hi", null, null, null, null, null, Letter.Status.NEW, null, null, null, null, null,
            LetterUser("9", "Pvt Lee", address), LetterUser(null, "Ann", null), null),
    ).jsonObject

    @Test
    fun aRepliesCheckpointsShowNewestFirst() {
        val user = backend.user(phone)
        val order = backend.credits.order(backend, user, reply = true, letter = letter("77"))
        // Scans are recorded oldest first, each with a phase, a title, a city and state, a
        // timestamp, and a latitude and longitude, so the screen has to reverse them to pass.
        backend.credits.scan(order, "PHASE_1", "Reply written", "Fort Jackson", "SC", "2026-11-03T09:00:00Z", 34.0, -80.9)
        backend.credits.scan(order, "PHASE_2", "Reply scanned", "Columbia", "SC", "2026-11-04T12:00:00Z", 34.0, -81.0)
        backend.credits.scan(order, "PHASE_3", "Out for delivery", "Austin", "TX", "2026-11-06T08:30:00Z", 30.3, -97.7)

        // As home's REPLY_MAIL_TRACKER link starts it.
        val intent = Intent(ApplicationProvider.getApplicationContext(), TrackerActivity::class.java)
            .putExtra("MODE", TrackerViewModel.Mode.REPLY_LETTER.value())
            .putExtra("MAILBOXX_ORDER_ID", order)
        ActivityScenario.launch<TrackerActivity>(intent).use {
            rule.waitFor { rule.onAllNodesWithText("Out for delivery").fetchSemanticsNodes().isNotEmpty() }
            val titles = listOf("Out for delivery", "Reply scanned", "Reply written")
            // tops holds each title's top edge in root coordinates, listed newest to oldest; it
            // equals its sorted copy only if each newer checkpoint sits above the older ones, so
            // tops of 100, 180, 260 pass and 260, 180, 100 fail, and assertIsDisplayed fails first
            // if any title is off screen.
            val tops = titles.map { rule.onNodeWithText(it).assertIsDisplayed().fetchSemanticsNode().boundsInRoot.top }
            assertTrue("newest first: $tops", tops == tops.sorted())
            // The newest scan's city and state are joined by a bullet to its time, written as
            // month abbreviation, day and 24-hour clock, with the stored hour and minute
            // unchanged.
            rule.onNodeWithText("Austin, TX • Nov 06, 08:30").assertIsDisplayed()
            // The map's marker sits on the newest checkpoint.
            rule.onNodeWithText("Out for delivery at Austin, TX").assertIsDisplayed()
        }
    }

    @Test
    fun aSentLettersTrackingShowsTheNoticeForItsZipCode() {
        val user = backend.user(phone)
        val order = backend.credits.order(backend, user, reply = false)
        // The sent letter is stored on the user with the order id as its own id, and its address
        // carries the ZIP code that the notice below is keyed by.
        user.letters += letter(order, Address(line1 = "1 Fort Rd", city = "Fort Jackson", state = "SC", zipcode = "29207"))
        backend.credits.scan(order, "IN_TRANSIT", "In transit", "Columbia", "SC", "2026-11-04T12:00:00Z", 34.0, -81.0)
        // deliveryNotices maps a ZIP code to notice text; this key matches the letter's address.
        backend.credits.deliveryNotices["29207"] = "Mail to Fort Jackson is held during the holiday block."

        // As the letter history's Track starts it.
        val intent = Intent(ApplicationProvider.getApplicationContext(), TrackerActivity::class.java)
            .putExtra("MODE", TrackerViewModel.Mode.LETTER.value())
            .putExtra("MAILBOXX_ORDER_ID", order)
        ActivityScenario.launch<TrackerActivity>(intent).use {
            // The test passes as soon as the notice text is in the tree; waitFor keeps retrying
            // until then.
            rule.waitFor { rule.onAllNodesWithText("Mail to Fort Jackson is held during the holiday block.").fetchSemanticsNodes().isNotEmpty() }
        }
    }
}
