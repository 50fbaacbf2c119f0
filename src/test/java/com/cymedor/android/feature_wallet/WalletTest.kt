/*
 * Drives the wallet screens inside HomeActivity end to end against the test backend, mixing
 * Compose semantics lookups with view lookups by id. Each test seeds the backend's user, wallet
 * and saved-card state and launches home through the intent built in openGiftCards. It then walks
 * the screens, waiting with rule.waitFor until the expected text appears. The purchase steps are
 * shared: buyUpToBilling goes from Manage through amount, recipient and sender, and buyUpToReview
 * continues through billing to the review. The backend is a class rule shared by all tests, so
 * setUp first clears the per-user state a purchase leaves behind.
 */
package com.cymedor.android.feature_wallet

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.attribution.AppNavigator
import com.cymedor.android.R
import com.cymedor.android.data.SignedIn
import com.cymedor.android.data.TestBackend
import com.cymedor.android.data.texts
import com.cymedor.android.data.waitFor
import com.cymedor.android.features.home.HomeActivity
import com.cymedor.android.features.home.letterDashboard.LetterDashboardFragment
import androidx.recyclerview.widget.RecyclerView
import com.cymedor.android.stubs.backend.contactJson
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The wallet as home's wallet link opens it (the wallet host over home's content), through the
 * real view models, repositories and the backend stand-in.
 */
@RunWith(AndroidJUnit4::class)
class WalletTest {
    /**
     * Empty, because each activity is launched through ActivityScenario; the rule only finds and
     * drives Compose nodes.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private val phone = "+15551230077"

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
        // The user is set up with a first name, as already onboarded and with a verified phone
        // before home is launched.
        backend.user(phone).firstName = "Ann"
        backend.user(phone).onboardingRequired = false
        backend.user(phone).phoneVerified = true
        // Each purchase starts afresh: no contacts, cards sent, last recipients or saved cards.
        backend.user(phone).contacts.clear()
        // Sent cards and last recipients are keyed by identity, while saved cards are keyed by
        // user id.
        backend.wallet.sent.remove(backend.user(phone).identity)
        backend.wallet.recipients.remove(backend.user(phone).identity)
        backend.credits.cards.remove(backend.user(phone).id)
    }

    /**
     * Returns whether any node shows exactly this text, without failing, so it can serve as a wait
     * condition.
     */
    private fun hasText(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** The gift card overview, as home's wallet link opens it. */
    private fun openGiftCards(): ActivityScenario<HomeActivity> {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The application is cast to AppNavigator for its home intent, which is given the VIEW
        // action and the gift card link as data.
        val intent = (app as AppNavigator).createHomeIntent(app).setAction(Intent.ACTION_VIEW).setData(Uri.parse("exampleapp://open/cymedor-gift-card"))
        val scenario = ActivityScenario.launch<HomeActivity>(intent)
        // Returns only once the overview's heading is on screen, so callers can act on it at once.
        rule.waitFor { hasText("Send a gift card with a letter") }
        return scenario
    }

    /**
     * Opens the wallet from the overview through its "My wallet" content description.
     */
    private fun openWallet(): ActivityScenario<HomeActivity> =
        openGiftCards().also { rule.onNodeWithContentDescription("My wallet").performClick() }

    /** Home shows its letters tab again: the wallet has closed. */
    private fun waitForTheLetters(scenario: ActivityScenario<HomeActivity>) =
        rule.waitFor { var content: Any? = null; scenario.onActivity { content = it.supportFragmentManager.findFragmentById(R.id.fl_content) }; content is LetterDashboardFragment }

    @Test
    fun sendingAGiftCardWithALetterGoesBackToTheLetters() {
        openGiftCards().use { scenario ->
            rule.onNodeWithText("Send a gift card with a letter").performSemanticsAction(SemanticsActions.OnClick)
            waitForTheLetters(scenario)
        }
    }

    @Test
    fun theWalletListsTheUsersCardsAndACardsDetailShowsItsPin() {
        // The card's owner is set to this user's identity, so the wallet is expected to list it
        // among the user's own cards under its name.
        backend.wallet.issue("6006491200000000001", "4321", 25.0, "Mom").owner = backend.user(phone).identity
        // The sent list holds a card owned by another identity, which the Sent tab is expected to
        // show.
        backend.wallet.sent[backend.user(phone).identity] = mutableListOf(
            backend.wallet.issue("6006491200000000002", "1111", 50.0).apply { owner = "+15550000000" })
        openWallet().use {
            rule.waitFor { hasText("$25.00") }
            rule.onNodeWithText("Mom").assertExists()

            rule.onNodeWithText("Sent gift cards").performClick()
            rule.waitFor { hasText("$50.00") }
            rule.onNodeWithText("To").assertExists()

            rule.onNodeWithText("My gift cards").performClick()
            rule.waitFor { hasText("$25.00") }
            rule.onNodeWithText("$25.00").performClick()
            rule.waitFor { hasText("Show PIN") }
            // The PIN stays hidden until Show PIN is clicked.
            assertEquals(false, hasText("4321"))
            rule.onNodeWithText("Show PIN").performClick()
            rule.waitFor { hasText("4321") }
        }
    }

    @Test
    fun aCardIsAddedByItsCodeAndABadCodeShowsTheError() {
        // Issued with no owner, so adding it by number and PIN is what gives it one.
        backend.wallet.issue("6006491200000000009", "2468", 40.0, "Dad")
        openWallet().use { scenario ->
            rule.waitFor { rule.onAllNodes(androidx.compose.ui.test.hasContentDescription("Add a gift card")).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithContentDescription("Add a gift card").performClick()
            rule.waitFor { hasText("Add card") }
            // The card form's two fields are the last ones: home's screen is under it, and the
            // form's button lies below home's content frame, so it is tapped by its click action.
            val fields = rule.onAllNodes(hasSetTextAction())
            val count = fields.fetchSemanticsNodes().size
            fields[count - 2].performTextInput("6006491200000000009")
            fields[count - 1].performTextInput("9999")
            rule.onNodeWithText("Add card").performSemanticsAction(SemanticsActions.OnClick)
            var shown = emptyList<String>()
            // The error is read from the view hierarchy's texts rather than from the Compose tree.
            rule.waitFor { scenario.onActivity { shown = texts(it.window.decorView) }; "This gift card number or PIN is not valid" in shown }
            // A wrong PIN leaves the card without an owner.
            assertEquals(null, backend.wallet.cards["6006491200000000009"]!!.owner)

            // Only the PIN is replaced; the number field keeps what was typed.
            fields[count - 1].performTextReplacement("2468")
            rule.onNodeWithText("Add card").performSemanticsAction(SemanticsActions.OnClick)
            rule.waitFor { hasText("$40.00") }
            // A correct PIN makes this user the owner, and the card's value joins the list.
            assertEquals(backend.user(phone).identity, backend.wallet.cards["6006491200000000009"]!!.owner)
            rule.waitFor { scenario.onActivity { shown = texts(it.window.decorView) }; "Your gift card was added to your wallet." in shown }
        }
    }

    /**
     * Collects every text in the window's view hierarchy on the activity's thread and hands the
     * list out.
     */
    private fun ActivityScenario<HomeActivity>.shown(): List<String> { var shown = emptyList<String>(); onActivity { shown = texts(it.window.decorView) }; return shown }

    /**
     * From the wallet's Manage through amount, recipient (typed in, or chosen from the contacts),
     * sender and billing (the saved card chosen) to the review.
     */
    private fun buyUpToReview(scenario: ActivityScenario<HomeActivity>, fromContacts: Boolean = false) {
        buyUpToBilling(scenario, fromContacts)
        // Billing: the value, fee and total, and the saved card, chosen.
        rule.waitFor { "**** **** **** 4242" in scenario.shown() }
        // The $50.00 value plus the $2.95 fee gives the $52.95 total.
        assertTrue(scenario.shown().containsAll(listOf("$50.00", "$2.95", "$52.95")))
        scenario.onActivity { activity ->
            val next = activity.findViewById<Button>(R.id.continue_btn)
            // Continue is disabled until the saved card's row, the parent of its label, is
            // clicked.
            assertFalse(next.isEnabled)
            (activity.findViewById<TextView>(R.id.tv_payment_method).parent as View).performClick()
            assertTrue(next.isEnabled)
            next.performClick()
        }
        // The review, once the chosen card is loaded.
        rule.waitFor { scenario.shown().containsAll(listOf("Place order: $52.95", "**** **** ****4242", "Ann", "\"Good luck at basic!\"")) }
    }

    /** From the wallet's Manage through amount, recipient and sender to billing. */
    private fun buyUpToBilling(scenario: ActivityScenario<HomeActivity>, fromContacts: Boolean) {
        rule.waitFor { hasText("Manage") }
        rule.onNodeWithText("Manage").performClick()
        var amounts = emptyList<String>()
        rule.waitFor { scenario.onActivity { amounts = texts(it.window.decorView) }; "$50.00" in amounts }
        // Option two is the $50.00 amount that billing later charges.
        assertTrue(amounts.containsAll(listOf("$25.00", "$75.00", "$100.00")))
        scenario.onActivity { activity ->
            val next = activity.findViewById<Button>(R.id.continue_btn)
            activity.findViewById<Button>(R.id.amount_option_two).performClick()
            // Continue stays disabled after the amount until the terms box is checked.
            assertFalse(next.isEnabled)
            activity.findViewById<CheckBox>(R.id.terms_check_box).performClick()
            assertTrue(next.isEnabled)
        }
        scenario.onActivity { it.findViewById<Button>(R.id.continue_btn).performClick() }
        var shown = emptyList<String>()
        rule.waitFor { scenario.onActivity { shown = texts(it.window.decorView) }; "Add a new address" in shown }
        if (fromContacts) {
            // The recipient: chosen from the contacts.
            scenario.onActivity { it.findViewById<View>(R.id.choose_from_contacts).performClick() }
            // The wait needs a contact's town as well as the heading, so the list has loaded its
            // rows.
            rule.waitFor { "My contacts" in scenario.shown() && "Austin, TX" in scenario.shown() }
            // Clicking the first contact fills the recipient, and the form then shows its street.
            scenario.onActivity { it.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0).performClick() }
            rule.waitFor { "Add a new address" in scenario.shown() && "12 Main St" in scenario.shown() }
        } else scenario.onActivity { activity ->
            // The recipient: a new address, typed in.
            activity.findViewById<View>(R.id.add_new_recipient).performClick()
            mapOf(
                R.id.first_name_edit_text to "Lee", R.id.last_name_edit_text to "Park", R.id.recipient_address_1_edit_text to "12 Main St",
                R.id.recipient_address_2_edit_text to "Apt 4", R.id.city_edit_text to "Austin", R.id.zipcode_edit_text to "78701",
            ).forEach { (id, text) -> activity.findViewById<EditText>(id).setText(text) }
            // A state is chosen by its position in the selector.
            activity.findViewById<Spinner>(R.id.state_selector).setSelection(44)
        }
        // Continue is enabled only once every recipient field passes its check.
        rule.waitFor { var enabled = false; scenario.onActivity { enabled = it.findViewById<Button>(R.id.continue_btn).isEnabled }; enabled }
        scenario.onActivity { it.findViewById<Button>(R.id.continue_btn).performClick() }
        // The sender, once the address is in the address book.
        rule.waitFor { scenario.onActivity { shown = texts(it.window.decorView) }; "0/18" in shown }
        // Continuing saved the recipient as the user's single backend contact, with the joined
        // full name; setUp's clearing is what makes single() hold.
        assertEquals("Lee Park", backend.user(phone).contacts.single()["fullName"]!!.jsonPrimitive.content)
        scenario.onActivity { activity ->
            val send = activity.findViewById<Button>(R.id.button_send)
            activity.findViewById<EditText>(R.id.sender_name).setText("Ann")
            // An address without a domain suffix keeps Send disabled until the full address is
            // typed.
            activity.findViewById<EditText>(R.id.sender_email).setText("ann@example")
            activity.findViewById<EditText>(R.id.sender_message).setText("Good luck at basic!")
            assertFalse(send.isEnabled)
            activity.findViewById<EditText>(R.id.sender_email).setText("ann@example.com")
            assertTrue(send.isEnabled)
        }
        scenario.onActivity { it.findViewById<Button>(R.id.button_send).performClick() }
    }

    @Test
    fun aGiftCardIsBoughtForARecipient() {
        val buyer = backend.user(phone)
        backend.credits.saveCard(buyer, "4242")
        openWallet().use { scenario ->
            buyUpToReview(scenario)
            scenario.onActivity { it.findViewById<Button>(R.id.continue_btn).performClick() }
            rule.waitFor { scenario.shown().any { it.startsWith("Order number: ") } }
            // The bought card is the buyer's only sent card, owned by the recipient's name and
            // holding the chosen value.
            val card = backend.wallet.sent[buyer.identity]!!.single()
            assertEquals("Lee Park", card.owner)
            assertEquals(50.0, card.balance, 0.0)
            // The order number is the card number's last eight digits read as a number, so leading
            // zeros drop: a card ending 00000042 gives "Order number: 42".
            assertTrue("Order number: " + card.number.takeLast(8).toLong() in scenario.shown())
            assertTrue("Thanks, Ann!" in scenario.shown())

            // Done goes back to the wallet; buying another, the address typed in is among the contacts.
            scenario.onActivity { it.findViewById<Button>(R.id.button_secondary).performClick() }
            rule.waitFor { hasText("Manage") }
            rule.onNodeWithText("Manage").performClick()
            rule.waitFor { "$50.00" in scenario.shown() }
            scenario.onActivity { activity ->
                activity.findViewById<Button>(R.id.amount_option_two).performClick()
                activity.findViewById<CheckBox>(R.id.terms_check_box).performClick()
                activity.findViewById<Button>(R.id.continue_btn).performClick()
            }
            rule.waitFor { "Add a new address" in scenario.shown() }
            scenario.onActivity { it.findViewById<View>(R.id.choose_from_contacts).performClick() }
            rule.waitFor { "My contacts" in scenario.shown() && "Lee Park" in scenario.shown() }
            // The row's name and town are as wide as their texts.
            scenario.onActivity { activity ->
                val row = activity.findViewById<RecyclerView>(R.id.recycler_view).getChildAt(0)
                // Both texts must have been laid out with a width above zero.
                assertTrue(row.findViewById<TextView>(R.id.name).width > 0 && row.findViewById<TextView>(R.id.location).width > 0)
            }
            // Back, the summary gone, leaves the wallet for home's tab.
            scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            waitForTheLetters(scenario)
        }
    }

    @Test
    fun aCardAddedOnBillingIsSavedAndListed() {
        // Counts the card-list requests the backend has received; the baseline is taken first
        // because the request log outlives each test.
        fun cardLists() = backend.requests.count { it.method == "GET" && it.path == "/rest/users/cards/v2" }
        val asked = cardLists()
        openWallet().use { scenario ->
            buyUpToBilling(scenario, fromContacts = false)
            // Without a saved card, billing's add row opens the card entry sheet. The view model and the
            // screen each fetch the cards, and each load closes the sheet: it is tapped once both are in.
            rule.waitFor { cardLists() == asked + 2 }
            // The add row is clicked again on each poll until the card entry sheet shows its
            // number field.
            rule.waitFor { scenario.onActivity { (it.findViewById<View>(R.id.add_payment_method).parent as View).performClick() }; hasText("Card Number") }
            // Finds the one editable node with this label and replaces its text.
            fun type(label: String, text: String) = rule.onNode(hasSetTextAction() and androidx.compose.ui.test.hasText(label)).performTextReplacement(text)
            type("Card Number", "4242424242424242"); type("MM / YY", "1230"); type("CVV", "123")
            rule.onNodeWithText("Add Card").performSemanticsAction(SemanticsActions.OnClick)
            rule.waitFor { "**** **** **** 4242" in scenario.shown() }
            assertEquals("4242", backend.credits.cards[backend.user(phone).id]!!.single()["last4"]!!.jsonPrimitive.content)
        }
    }

    @Test
    fun aDeclinedPaymentPlacesNoOrderAndShowsTheError() {
        val buyer = backend.user(phone)
        backend.credits.saveCard(buyer, "4242")
        // A contact with a full address, so the contact picker can supply the recipient.
        buyer.contacts += contactJson("ab-lee", buyer.id, buildJsonObject {
            put("firstName", "Lee"); put("lastName", "Park"); put("fullName", "Lee Park"); put("title", ""); put("connected", false)
            put("address", buildJsonObject { put("line1", "12 Main St"); put("line2", "Apt 4"); put("city", "Austin"); put("state", "TX"); put("zipcode", "78701") })
        })
        openWallet().use { scenario ->
            buyUpToReview(scenario, fromContacts = true)
            // The billing stand-in declines: the card is gone by the time the order is placed.
            backend.credits.cards.remove(buyer.id)
            scenario.onActivity { it.findViewById<Button>(R.id.continue_btn).performClick() }
            rule.waitFor { "Unknown Error Occurred!" in scenario.shown() }
            // A failed payment creates no sent entry for the buyer at all.
            assertEquals(null, backend.wallet.sent[buyer.identity])
            // The review stays on screen with the same total.
            assertTrue("Place order: $52.95" in scenario.shown())
        }
    }

    @Test
    fun aContactWithoutALastNameShowsNoInitialsInAReusedRow() {
        val buyer = backend.user(phone)
        // More contacts than fit on the screen; the last has only a first name.
        (List(12) { "Lee" to "Park" } + ("Cher" to "")).forEachIndexed { i, (first, last) ->
            buyer.contacts += contactJson("ab-$i", buyer.id, buildJsonObject {
                put("firstName", first); put("lastName", last); put("fullName", "$first $last".trim())
                put("address", buildJsonObject { put("line1", "12 Main St"); put("city", "Austin"); put("state", "TX"); put("zipcode", "78701") })
            })
        }
        openWallet().use { scenario ->
            rule.waitFor { hasText("Manage") }
            rule.onNodeWithText("Manage").performClick()
            rule.waitFor { "$50.00" in scenario.shown() }
            scenario.onActivity { activity ->
                activity.findViewById<Button>(R.id.amount_option_two).performClick()
                activity.findViewById<CheckBox>(R.id.terms_check_box).performClick()
                activity.findViewById<Button>(R.id.continue_btn).performClick()
            }
            rule.waitFor { "Add a new address" in scenario.shown() }
            scenario.onActivity { it.findViewById<View>(R.id.choose_from_contacts).performClick() }
            rule.waitFor { "My contacts" in scenario.shown() && "Lee Park" in scenario.shown() }
            // Scrolled down, the rows scrolled off are bound again to the contacts below.
            var initials: String? = null
            rule.waitFor {
                scenario.onActivity { activity ->
                    val list = activity.findViewById<RecyclerView>(R.id.recycler_view).apply { scrollBy(0, 100) }
                    initials = (0 until list.childCount).map { list.getChildAt(it) }
                        .firstOrNull { it.findViewById<TextView>(R.id.name).text == "Cher" }?.findViewById<TextView>(R.id.initials)?.text?.toString()
                }
                initials != null
            }
            // The reused row must show empty initials rather than those of the contact it showed
            // before.
            assertEquals("", initials)
        }
    }

    @Test
    fun theRecipientsAddressIsCheckedFieldByField() {
        openWallet().use { scenario ->
            rule.waitFor { hasText("Manage") }
            rule.onNodeWithText("Manage").performClick()
            var shown = emptyList<String>()
            // Option one is the $25.00 amount.
            rule.waitFor { scenario.onActivity { shown = texts(it.window.decorView) }; "$25.00" in shown }
            scenario.onActivity { activity ->
                activity.findViewById<Button>(R.id.amount_option_one).performClick()
                activity.findViewById<CheckBox>(R.id.terms_check_box).performClick()
                activity.findViewById<Button>(R.id.continue_btn).performClick()
            }
            rule.waitFor { scenario.onActivity { shown = texts(it.window.decorView) }; "Add a new address" in shown }
            // Sets each field's text by id on the activity's thread.
            fun fill(vararg fields: Pair<Int, String>) = scenario.onActivity { activity ->
                fields.forEach { (id, text) -> activity.findViewById<EditText>(id).setText(text) }
            }
            // Reads whether Continue is enabled on the activity's thread.
            fun canGoOn(): Boolean { var enabled = false; scenario.onActivity { enabled = it.findViewById<Button>(R.id.continue_btn).isEnabled }; return enabled }
            scenario.onActivity { activity ->
                activity.findViewById<View>(R.id.add_new_recipient).performClick()
                activity.findViewById<Spinner>(R.id.state_selector).setSelection(44)
            }
            // A ZIP code needs five digits, a name no digits, a city two letters.
            fill(R.id.first_name_edit_text to "Lee", R.id.last_name_edit_text to "Park", R.id.recipient_address_1_edit_text to "12 Main St",
                R.id.recipient_address_2_edit_text to "Apt 4", R.id.city_edit_text to "Austin", R.id.zipcode_edit_text to "7870")
            rule.waitFor { true }
            // A four-digit ZIP code keeps Continue disabled.
            assertFalse(canGoOn())
            fill(R.id.zipcode_edit_text to "78701")
            assertTrue(canGoOn())
            // Digits in the first name make the form invalid again.
            fill(R.id.first_name_edit_text to "L33")
            assertFalse(canGoOn())
            // A one-letter city is refused even with a valid name.
            fill(R.id.first_name_edit_text to "Lee", R.id.city_edit_text to "A")
            assertFalse(canGoOn())
            fill(R.id.city_edit_text to "Austin")
            assertTrue(canGoOn())
            // Back to the state list's placeholder: no state is chosen.
            scenario.onActivity { it.findViewById<Spinner>(R.id.state_selector).setSelection(0) }
            rule.waitFor { !canGoOn() }
        }
    }
}
