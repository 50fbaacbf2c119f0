/*
 * Walks a full memory-book purchase in ValvoRixActivity against the class-wide TestBackend. The
 * steps are raising the cart to two, filling the shipping address from the profile while checking
 * City validation, choosing Express, picking a saved card on PaymentMethodSelectActivity, and
 * placing the order. setUp empties the user's cart, orders and cards on the backend and sets a
 * CurrentUser carrying the home address that the address step reuses. The order the backend
 * records is checked field by field, and the default time zone is shifted for the test and
 * restored after it.
 */
package com.cymedor.android.valvorix

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsProperties
import java.time.LocalTime
import java.time.ZoneOffset
import java.util.TimeZone
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymedor.android.common.address.model.Address
import com.cymedor.android.core_library.model.CurrentUser
import com.cymedor.android.feature_payment.ui.PaymentMethodSelectActivity
import com.cymedor.android.data.SignedIn
import com.cymedor.android.data.TestBackend
import com.cymedor.android.data.waitFor
import com.cymedor.android.valvorix.ui.ValvoRixActivity
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class ValvoRixStoreTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val phone = "+15551230131"

    @get:Rule
    val signedIn = SignedIn(phone)

    companion object {
        @ClassRule
        @JvmField
        val testBackend = TestBackend()
        private val backend get() = testBackend.server
    }

    private val user get() = backend.user(phone)

    /** The default time zone, which the test moves and [restoreZone] gives back. */
    private val zone = TimeZone.getDefault()

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    @Before
    fun setUp() {
        // With these cleared, the single() order and the one saved card below can only be this
        // test's own.
        backend.memoryBook.carts.remove(user.id)
        backend.memoryBook.orders.remove(user.id)
        backend.credits.cards.remove(user.id)
        // The signed-in session, as sign-in leaves it, with the user's own address.
        val home = Address(line1 = "12 Oak St", city = "Columbia", state = "SC", zipcode = "29201")
        CurrentUser.setCurrent(CurrentUser("Ann", "Lee", null, null, false, null, null, phone, false, null, null, id = user.id, address = home))
    }

    /**
     * substring = true finds text inside a longer label, such as a price or an address line.
     */
    private fun waitForText(text: String) = rule.waitFor { rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    /** Clicks the first enabled node that [matcher] finds, once there is one. */
    private fun click(matcher: SemanticsMatcher) {
        // Adding a click action and enablement skips labels that merely contain the text and
        // buttons that are still disabled.
        val enabled = matcher and hasClickAction() and isEnabled()
        rule.waitUntil(10_000) {
            // Idling the main looper between polls lets posted work run, and the wait gives up
            // after 10 seconds.
            shadowOf(Looper.getMainLooper()).idle()
            rule.onAllNodes(enabled).fetchSemanticsNodes().isNotEmpty()
        }
        rule.onAllNodes(enabled).onFirst().performClick()
    }

    private fun click(text: String) = click(hasText(text, substring = true))

    private fun field(label: String) = rule.onAllNodes(hasText(label) and hasSetTextAction()).onFirst()

    @Test
    fun buyTwoMemoryBooksShippedToTheProfileAddress() {
        backend.credits.saveCard(user, "4242")
        // The order is placed in the afternoon: the stand-in stamps it by the default zone's clock.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(15 - LocalTime.now(ZoneOffset.UTC).hour)))
        ActivityScenario.launch(ValvoRixActivity::class.java).use { store ->
            // The store makes the cart with the book in it; two are wanted.
            waitForText("Continue to checkout")
            click(hasContentDescription("Increase quantity"))
            // Polling the backend's cart instead of the screen confirms that the increase reached
            // the server before checkout.
            rule.waitUntil(10_000) { backend.memoryBook.carts[user.id]?.quantity == 2 }
            click("Continue to checkout")

            // The address, from the profile; a required field left empty shows its error and
            // holds the save back.
            click("No shipping address")
            click("Use my profile address")
            field("City").performTextClearance()
            waitForText("City is required")
            rule.onAllNodes(hasText("Save address") and hasClickAction()).onFirst().assertIsNotEnabled()
            field("City").performTextInput("Columbia")
            rule.onAllNodes(hasText("Save address") and hasClickAction()).onFirst().assertIsEnabled()
            click("Save address")
            waitForText("12 Oak St")

            // The shipping method.
            click("No shipping method")
            click("Express")
            waitForText("$14.99")

            // The card, picked on the payment methods screen.
            click("No payment method")
            var started: Intent? = null
            // Robolectric records an activity started for a result instead of running it, so the
            // test polls the store's shadow for that intent and launches the picker itself.
            rule.waitUntil(10_000) {
                store.onActivity { started = shadowOf(it).nextStartedActivityForResult?.intent }
                started != null
            }
            val request = started!!
            assertEquals(PaymentMethodSelectActivity::class.java.name, request.component!!.className)
            val selector = ActivityScenario.launchActivityForResult<PaymentMethodSelectActivity>(request)
            click("**** **** **** 4242")
            val result = selector.result
            // Returning the result through the original request lets the store match its request
            // code, as if the picker had finished.
            store.onActivity { shadowOf(it).receiveResult(request, result.resultCode, result.resultData) }
            waitForText("Card ending in 4242")

            click("Place your order")
            waitForText("Thank you for your order!")
            val order: JsonObject = backend.memoryBook.orders[user.id]!!.single()
            // The quantity, shipping option and city are compared as JSON primitive content, so a
            // numeric quantity must read back as 2.0.
            assertEquals("2.0", order["items"]!!.jsonArray.single().jsonObject["quantity"]!!.jsonPrimitive.content)
            assertEquals("so_express", order["shipping_methods"]!!.jsonArray.single().jsonObject["shipping_option_id"]!!.jsonPrimitive.content)
            assertEquals("Columbia", order["shipping_address"]!!.jsonObject["city"]!!.jsonPrimitive.content)
            assertEquals(null, backend.memoryBook.carts[user.id])
            // Placed on a twelve-hour clock.
            val placed = rule.onAllNodesWithText(" at ", substring = true).onFirst().fetchSemanticsNode().config[SemanticsProperties.Text].joinToString()
            assertTrue(placed, Regex(".* at 0[34]:\\d\\d PM").matches(placed))
        }
    }
}
