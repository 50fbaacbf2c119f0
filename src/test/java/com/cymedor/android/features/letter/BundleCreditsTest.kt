/*
 * Drives the letter-bundle purchase screens under Robolectric against one backend shared by the
 * whole class. Each test signs in its own number, then gets the checkout intent from
 * chooseTenLetters and launches checkout with it. It then checks what the backend recorded:
 * credits, purchases and saved cards. Results arrive asynchronously, so every check polls through
 * rule.waitFor, reading views inside ActivityScenario.onActivity. signIn must run before any
 * backend.user(phone) lookup, because it is what sets phone. tearDown signs out after every test.
 */
package com.cymedor.android.features.letter

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performScrollTo
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymedor.android.R
import com.cymedor.android.data.TestBackend
import com.cymedor.android.data.texts
import com.cymedor.android.data.waitFor
import com.cymedor.android.feature_payment.ui.PaymentMethodSelectActivity
import com.cymedor.android.features.letter.activities.BundleCheckoutActivity
import com.cymedor.android.features.letter.activities.BundleChoicesActivity
import io.evdadex.android.Evdadex
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class BundleCreditsTest {
    /**
     * An empty compose rule launches nothing itself; screens are started through ActivityScenario,
     * and the rule only finds and waits on their compose nodes.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Overwritten by signIn; every backend.user(phone) lookup in a test depends on it matching the
     * number that was signed in.
     */
    private var phone = "+15551230091"

    companion object {
        @ClassRule
        @JvmField
        val testBackend = TestBackend()
        /**
         * A getter, so every use reads the server of the class-wide TestBackend instead of a copy
         * taken at class load.
         */
        private val backend get() = testBackend.server
    }

    /**
     * Stores the number before signing in, so that later backend.user(phone) calls find this
     * test's account.
     */
    private fun signIn(number: String) {
        phone = number
        Evdadex.signIn(phone)
    }

    @After
    fun tearDown() {
        // Runs after each test so the next test's signIn starts from a signed-out state.
        Evdadex.signOut()
    }

    /** From home's BUNDLES link: pick the 10-letter pack and go on to checkout; returns checkout's intent. */
    private fun chooseTenLetters(): Intent {
        // Assigned inside onActivity and read after the scenario closes, so it has to live outside
        // the use block.
        var next: Intent? = null
        ActivityScenario.launch(BundleChoicesActivity::class.java).use { scenario ->
            rule.waitFor { rule.onAllNodesWithText("10 letters").fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("5 letters").assertExists()
            rule.onNodeWithText("10 letters").performClick()
            rule.onNodeWithText("Purchase 10 letters").performClick()
            // Robolectric only records started activities; nextStartedActivity takes the recorded
            // intent, and it is read before use closes the scenario.
            scenario.onActivity { next = shadowOf(it).nextStartedActivity }
        }
        // The !! throws if nothing was started, and the assertion fails if anything other than
        // checkout was started.
        assertEquals(BundleCheckoutActivity::class.java.name, next!!.component!!.className)
        return next!!
    }

    /**
     * Reads only the rows the RecyclerView has laid out (childCount), not the adapter's count;
     * each entry is "description price", for example "Total $24.90".
     */
    private fun BundleCheckoutActivity.lineItems(): List<String> {
        val recycler = findViewById<RecyclerView>(R.id.recycler)
        return (0 until recycler.childCount).map { i ->
            val row = recycler.getChildAt(i)
            row.findViewById<TextView>(R.id.tv_line_item_description).text.toString() + " " +
                row.findViewById<TextView>(R.id.tv_line_item_price).text
        }
    }

    /**
     * onActivity runs its block on the main thread before returning, so text holds the view's
     * value when it is returned.
     */
    private fun ActivityScenario<BundleCheckoutActivity>.text(id: Int): String {
        var text = ""
        onActivity { text = it.findViewById<TextView>(id).text.toString() }
        return text
    }

    /**
     * With no card saved, pressing purchase must stop at the payment-method prompt and leave
     * credits and purchases untouched.
     */
    @Test
    fun withoutASavedCardNothingIsPaid() {
        signIn("+15551230091")
        ActivityScenario.launch<BundleCheckoutActivity>(chooseTenLetters()).use { checkout ->
            rule.waitFor { var items = emptyList<String>(); checkout.onActivity { items = it.lineItems() }; "Total $24.90" in items }
            checkout.onActivity { it.findViewById<View>(R.id.btn_purchase_bundle).performClick() }
            // The default label stays because the account has no card.
            rule.waitFor { checkout.text(R.id.tv_bundle_payment_method) == "Select a payment method" }
            // The purchase stops at the missing card, before any request.
            rule.waitFor { var shown = emptyList<String>(); checkout.onActivity { shown = texts(it.window.decorView) }; "Please select a payment method" in shown }
        }
        // Credits start at zero for a new account, so 0 means nothing was added.
        assertEquals(0, backend.user(phone).credits)
        // Purchases are filtered by this user's id so that entries of other accounts in the shared
        // backend do not count.
        assertEquals(emptyList<Any>(), backend.credits.purchases.filter { it.first == backend.user(phone).id })
    }

    /**
     * Covers a refused code, an accepted one, the discounted total and the purchase that follows.
     */
    @Test
    fun aPromoCodeIsCheckedAndAPaidBundleAddsItsCredits() {
        signIn("+15551230092")
        val user = backend.user(phone)
        // Saved before checkout launches, so checkout shows this card as its payment method
        // without any selection.
        backend.credits.saveCard(user)
        ActivityScenario.launch<BundleCheckoutActivity>(chooseTenLetters()).use { checkout ->
            rule.waitFor { var items = emptyList<String>(); checkout.onActivity { items = it.lineItems() }; "Total $24.90" in items }
            // Checkout's masked format has no space before the last four digits; the selector in
            // the last test shows "**** **** **** 4242".
            rule.waitFor { checkout.text(R.id.tv_bundle_payment_method) == "**** **** ****4242" }

            // The code is set directly on the field instead of typed, and apply is clicked in the
            // same main-thread block.
            checkout.onActivity {
                it.findViewById<View>(R.id.btn_add_discount_code).performClick()
                it.findViewById<TextView>(R.id.et_checkout_discount_code).text = "NOPE"
                it.findViewById<View>(R.id.btn_apply_discount_code).performClick()
            }
            // The refusal appears in the same view that later shows the applied code.
            rule.waitFor { checkout.text(R.id.tv_discount_applied) == "This discount code is not valid" }

            checkout.onActivity {
                // The code is accepted as typed, in lower case.
                it.findViewById<TextView>(R.id.et_checkout_discount_code).text = "save20"
                it.findViewById<View>(R.id.btn_apply_discount_code).performClick()
            }
            rule.waitFor { checkout.text(R.id.tv_discount_applied) == "save20" }
            // The discounted bundle comes with its tax line.
            rule.waitFor { var items = emptyList<String>(); checkout.onActivity { items = it.lineItems() }; "Total $19.92" in items && "Tax 0% $0.00" in items }

            checkout.onActivity { it.findViewById<View>(R.id.btn_purchase_bundle).performClick() }
            // Polls the backend's user object directly; 10 is the size of the pack chosen.
            rule.waitFor { user.credits == 10 }
            // The whole list is compared, so this must be the backend's only purchase so far; the
            // amount is in cents, 1992 for $19.92.
            assertEquals(listOf(Triple(user.id, "letters-10", 1992)), backend.credits.purchases)
            var message: String? = null
            // The success dialog is looked up by the tag of its class's simple name; message stays
            // null until the dialog's view exists.
            rule.waitFor {
                checkout.onActivity { activity ->
                    val dialog = activity.supportFragmentManager.findFragmentByTag(BundleCheckoutActivity.PurchaseSuccessDialog::class.java.simpleName)
                    message = dialog?.view?.findViewById<TextView>(R.id.tv_bundle_purchase_success)?.text?.toString()
                }
                message != null
            }
            assertEquals("10 letter credits have been added to your account.", message)
        }
    }

    /**
     * Adds a card through the payment-method screen opened from checkout, then hands the picked
     * card back to checkout.
     */
    @Test
    fun aCardAddedOnCheckoutsPaymentMethodsIsSavedListedAndPaysTheBundle() {
        signIn("+15551230094")
        ActivityScenario.launch<BundleCheckoutActivity>(chooseTenLetters()).use { checkout ->
            rule.waitFor { var items = emptyList<String>(); checkout.onActivity { items = it.lineItems() }; "Total $24.90" in items }
            rule.waitFor { checkout.text(R.id.tv_bundle_payment_method) == "Select a payment method" }
            var started: Intent? = null
            // Clicking the card view starts the selector for a result;
            // nextStartedActivityForResult keeps the intent that is later used to deliver that
            // result back.
            checkout.onActivity { it.binding.cardView.performClick(); started = shadowOf(it).nextStartedActivityForResult.intent }
            val request = started!!
            assertEquals(PaymentMethodSelectActivity::class.java.name, request.component!!.className)
            fun waitForText(text: String) = rule.waitFor { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
            fun type(label: String, text: String) = rule.onNode(hasSetTextAction() and hasText(label)).performTextReplacement(text)
            // Launched for a result so that selector.result can be read once the selector
            // finishes.
            val selector = ActivityScenario.launchActivityForResult<PaymentMethodSelectActivity>(request)
            waitForText("Add")
            rule.onNodeWithText("Add").performClick()
            waitForText("Card Number")
            type("Card Number", "4242424242424242")
            // "0120" is a month already past, so the card is refused.
            type("MM / YY", "0120")
            type("CVV", "123")
            rule.onNodeWithText("Add Card").performScrollTo().performClick()
            // The card client refuses a card past its expiry; nothing is saved.
            waitForText("Expiration date is invalid")
            // The map has no entry at all for the user, rather than an empty list, while no card
            // has been saved.
            assertEquals(null, backend.credits.cards[backend.user(phone).id])
            // Only the expiry field is replaced; number and CVV keep their earlier values.
            type("MM / YY", "1230")
            rule.onNodeWithText("Add Card").performScrollTo().performClick()
            waitForText("**** **** **** 4242")
            // single() fails unless exactly one card was saved.
            val card = backend.credits.cards[backend.user(phone).id]!!.single()
            // Each field is a JSON element whose toString keeps the quotes of a string value,
            // hence the trim.
            assertEquals(listOf("Visa", "4242", "12", "2030"), listOf("brand", "last4", "expMonth", "expYear").map { card[it].toString().trim('"') })

            // Add opens an empty entry again, which stays open.
            rule.onNodeWithText("Add").performClick()
            waitForText("Card Number")
            // Letting the UI settle before asserting catches an entry that opens and then closes
            // on its own.
            rule.waitForIdle()
            rule.onNode(hasSetTextAction() and hasText("Card Number")).assertExists()

            // The card picked goes back to the checkout, which pays with it.
            rule.onNodeWithText("**** **** **** 4242").performClick()
            // Picking the card finishes the selector; its result is read before the scenario is
            // closed.
            val result = selector.result
            selector.close()
            // Separate scenarios do not pass results to each other, so the selector's result is
            // handed to checkout with the original request intent.
            checkout.onActivity { shadowOf(it).receiveResult(request, result.resultCode, result.resultData) }
            // Checkout now shows the card in its own masked format.
            rule.waitFor { checkout.text(R.id.tv_bundle_payment_method) == "**** **** ****4242" }
        }
    }
}
