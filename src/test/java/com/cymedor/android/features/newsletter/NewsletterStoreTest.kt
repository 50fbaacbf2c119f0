/*
 * Checks buying a newsletter through the store screen against the class-wide backend. setUp
 * rebuilds the signed-in user's state: one address-book contact with a fresh id, no subscriptions,
 * no cart and no saved card, plus a current user carrying the backend id. Tests that need a card
 * save one themselves. fillCartAndCheckOut drives browsing, the detail page, the recipient pick,
 * the cart and checkout by visible text. The tests then look on the backend for a new
 * subscription, for no subscription with the cart kept, or check that a recipient who is already
 * subscribed can't be picked.
 */
package com.cymedor.android.features.newsletter

import android.content.Intent
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymedor.android.common.address.model.Address
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.core_library.model.CurrentUser
import com.cymedor.android.data.SignedIn
import com.cymedor.android.data.TestBackend
import com.cymedor.android.data.waitFor
import com.cymedor.android.stubs.backend.contactJson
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
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class NewsletterStoreTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val phone = "+15551230113"

    @get:Rule
    val signedIn = SignedIn(phone)

    companion object {
        @ClassRule
        @JvmField
        val testBackend = TestBackend()
        private val backend get() = testBackend.server
    }

    /**
     * A getter, so every read looks the user up again; setUp copies it once into a local so all of
     * its steps use one lookup.
     */
    private val user get() = backend.user(phone)

    private lateinit var samId: String

    @Before
    fun setUp() {
        val user = user
        user.contacts.clear()
        val contact = AddressBookContact(null, null, null, null, "Sam", "Lee", "Sam Lee", false, Address(line1 = "1 Recruit Rd", city = "Fort Jackson", state = "SC", zipcode = "29207"))
        // samId keeps the contact's id, so a test can subscribe that contact through contactId.
        samId = backend.nextId()
        // contactJson wraps the serialised contact with its id and owner id in the form the
        // backend keeps contacts in.
        user.contacts += contactJson(samId, user.id, Json.encodeToJsonElement(AddressBookContact.serializer(), contact).jsonObject)
        backend.newsletter.subscriptions.remove(user.id)
        backend.newsletter.carts.remove(user.id)
        // No saved card by default, so the card-less test starts without one and the purchase test
        // must save its own.
        backend.credits.cards.remove(user.id)
        // The signed-in session, as sign-in leaves it.
        CurrentUser.setCurrent(CurrentUser("Ann", "Lee", null, null, false, null, null, phone, false, null, null, id = user.id))
    }

    private fun waitForText(text: String) = rule.waitFor { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun click(text: String) {
        waitForText(text)
        // The same text can sit on several nodes, such as a title and a button, so the first node
        // in tree order that also has a click action is clicked; waiting first keeps the lookup
        // from failing before the screen loads.
        rule.onAllNodes(hasText(text) and hasClickAction()).onFirst().performClick()
    }

    /** Browse, open On Duty, send it to Sam Lee for its default length, then go to checkout. */
    private fun fillCartAndCheckOut() {
        click("On Duty")
        click("Select a recipient")
        click("Sam Lee")
        // The recipient's full address block, street line then city, state and ZIP, must appear
        // before adding to the cart, showing that the contact was applied.
        waitForText("1 Recruit Rd\nFort Jackson, SC 29207")
        click("Add to cart")
        click("Checkout")
    }

    @Test
    fun buyANewsletterForARecipient() {
        backend.credits.saveCard(user)
        ActivityScenario.launch(NewsletterActivity::class.java).use {
            fillCartAndCheckOut()
            // The saved card is the cart's payment method.
            waitForText("Card ending in 4242")
            click("Purchase")
            waitForText("Order complete")
            val subscription = backend.newsletter.subscriptionsOf(user).single()
            assertEquals("ON_DUTY", subscription["newsType"]!!.jsonPrimitive.content)
            assertEquals("Sam Lee", subscription["recipientName"]!!.jsonPrimitive.content)
            // No length is chosen in the flow, so 8 weeks is the default; the JSON number's
            // content reads as the text 8.
            assertEquals("8", subscription["totalWeeks"]!!.jsonPrimitive.content)
        }
    }

    @Test
    fun withoutACardNothingIsPaid() {
        ActivityScenario.launch(NewsletterActivity::class.java).use {
            fillCartAndCheckOut()
            waitForText("Select a payment method")
            click("Purchase")
            waitForText("Payment required: choose a card to pay with")
            assertTrue(backend.newsletter.subscriptionsOf(user).isEmpty())
            // The cart stays, to pay once a card is chosen.
            assertEquals(1, backend.newsletter.carts[user.id]!!.items.size)
        }
    }

    @Test
    fun aRecipientWhoAlreadyGetsTheNewsletterCannotGetItAgain() {
        // The existing subscription is tied to the contact by samId, for 4 weeks and with no
        // address.
        backend.newsletter.subscribe(user, "ON_DUTY", 4, "Sam Lee", null, contactId = samId)
        // Home's newsletter link names the newsletter, which opens at its detail.
        val intent = Intent(ApplicationProvider.getApplicationContext(), NewsletterActivity::class.java).putExtra("newsletter_handle", "on-duty")
        ActivityScenario.launch<NewsletterActivity>(intent).use {
            click("Select a recipient")
            // The address book marks the contact by what the stand-in says they already get, and
            // a marked contact can't be picked.
            waitForText("Subscribed")
            // The contact's row must have no clickable node left bearing its name.
            rule.onAllNodes(hasText("Sam Lee") and hasClickAction()).assertCountEquals(0)
        }
    }
}
