/*
 * Walks the multi-photo unlock flow across three activities under Robolectric: the letter's photo
 * step starts the unlock screen, the unlock screen's offer starts bundle checkout, and checkout's
 * result goes back to the unlock screen. An activity started by another is only queued on its
 * shadow, so the helpers pull each started intent from there. The test then launches the pulled
 * intent itself and feeds results back with receiveResult. The two tests differ in whether
 * checkout succeeds or is cancelled. Each test signs a phone in through the sign-in client, and
 * tearDown signs out so the next test starts without a session.
 */
package com.cymedor.android.features.letter

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymedor.android.R
import com.cymedor.android.common.wallet.network.model.CreditBundle
import com.cymedor.android.data.TestBackend
import com.cymedor.android.data.waitFor
import com.cymedor.android.features.letter.activities.BundleCheckoutActivity
import com.cymedor.android.features.letter.unlock_multiphoto.UnlockMultiPhotoActivity
import com.cymedor.android.features.multiphoto.LetterMultiPhotoActivity
import io.evdadex.android.Evdadex
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class UnlockMultiPhotoTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    companion object {
        @ClassRule
        @JvmField
        val testBackend = TestBackend()
        private val backend get() = testBackend.server
    }

    @After
    fun tearDown() {
        Evdadex.signOut()
    }

    private fun shows(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /** From the letter's photo step, "Unlock multiple photos"; returns the unlock screen's intent. */
    private fun unlockFromPhotoStep(): Intent {
        // onActivity runs its block on the main thread, so the intent is copied out through this
        // var and read after the scenario has closed.
        var next: Intent? = null
        ActivityScenario.launch(LetterMultiPhotoActivity::class.java).use { photos ->
            rule.waitFor { shows("Unlock multiple photos") }
            rule.onNodeWithText("Unlock multiple photos").performClick()
            // nextStartedActivity removes and returns the next queued started intent; the click
            // above should have queued the unlock screen.
            photos.onActivity { next = shadowOf(it).nextStartedActivity }
        }
        // The double-bangs turn a missing intent or component into an immediate failure here, not
        // later in the test.
        assertEquals(UnlockMultiPhotoActivity::class.java.name, next!!.component!!.className)
        return next!!
    }

    /** Picks the single-letter offer; returns the checkout intent the unlock screen started. */
    private fun pickSingleLetter(unlock: ActivityScenario<UnlockMultiPhotoActivity>): Intent {
        rule.waitFor { shows("Single letter") }
        // Only bundles with Plus or multi-photo letters are offered, Plus first.
        rule.onNodeWithText("Cymedor Plus").assertExists()
        rule.onNodeWithText("$14.95").assertDoesNotExist()
        rule.onNodeWithText("Single letter").performScrollTo().performClick()
        // As the comment below notes, the queue starts with the scenario's own intent, so the
        // sequence drains started-for-result intents until one targets checkout; it ends at null,
        // so if checkout was never started firstOrNull gives null and the assertion below fails.
        var checkout: Intent? = null
        // The scenario's own start of the unlock screen is queued first.
        unlock.onActivity { activity ->
            checkout = generateSequence { shadowOf(activity).nextStartedActivityForResult?.intent }
                .firstOrNull { it.component?.className == BundleCheckoutActivity::class.java.name }
        }
        assertEquals(BundleCheckoutActivity::class.java.name, checkout!!.component!!.className)
        @Suppress("DEPRECATION")
        assertEquals("multiphoto-1", checkout!!.getParcelableExtra<CreditBundle>("credit_bundle")!!.id)
        return checkout!!
    }

    @Test
    fun aBoughtMultiPhotoBundleUnlocksTheLettersPhotos() {
        Evdadex.signIn("+15551230094")
        val user = backend.user("+15551230094")
        backend.credits.saveCard(user)
        // Launched for a result so that unlock.result can be read once the screen finishes.
        val unlock = ActivityScenario.launchActivityForResult<UnlockMultiPhotoActivity>(unlockFromPhotoStep())
        val checkoutIntent = pickSingleLetter(unlock)

        val checkout = ActivityScenario.launchActivityForResult<BundleCheckoutActivity>(checkoutIntent)
        // Each poll reads the payment method text on the main thread; the card saved above must
        // show masked, ending in 4242.
        rule.waitFor { var card = ""; checkout.onActivity { card = it.findViewById<TextView>(R.id.tv_bundle_payment_method).text.toString() }; card == "**** **** ****4242" }
        checkout.onActivity { it.findViewById<View>(R.id.btn_purchase_bundle).performClick() }
        // The success dialog is a fragment found by its class's simple name; until it and its view
        // exist, button stays null, and performClick through the safe call is non-null only once
        // the click has happened, which ends the wait.
        rule.waitFor {
            var button: View? = null
            checkout.onActivity { activity ->
                val dialog = activity.supportFragmentManager.findFragmentByTag(BundleCheckoutActivity.PurchaseSuccessDialog::class.java.simpleName)
                button = dialog?.view?.findViewById(R.id.btn_continue)
            }
            button?.performClick() != null
        }
        // Idling the main looper runs the work queued by the continue click before checkout's
        // result is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(Activity.RESULT_OK, checkout.result.resultCode)
        // purchases holds triples of user id, bundle id and price; filtering by user keeps other
        // tests' purchases on the shared backend out, and exactly one purchase at 499 must remain.
        assertEquals(listOf(Triple(user.id, "multiphoto-1", 499)), backend.credits.purchases.filter { it.first == user.id })

        // Checkout's result comes back to the unlock screen, which refreshes the user and closes.
        unlock.onActivity { shadowOf(it).receiveResult(checkoutIntent, Activity.RESULT_OK, null) }
        rule.waitFor { var finishing = false; unlock.onActivity { finishing = it.isFinishing }; finishing }
        assertEquals(Activity.RESULT_OK, unlock.result.resultCode)

        // Back on the photo step, the letter may now carry several photos.
        ActivityScenario.launch(LetterMultiPhotoActivity::class.java).use {
            rule.waitFor { shows("Multiple photos are unlocked for this letter.") }
            rule.onNodeWithText("Unlock multiple photos").assertDoesNotExist()
        }
    }

    @Test
    fun aCancelledCheckoutLeavesTheUnlockScreenOpen() {
        Evdadex.signIn("+15551230095")
        // No card is saved here, since checkout itself is never launched.
        ActivityScenario.launch<UnlockMultiPhotoActivity>(unlockFromPhotoStep()).use { unlock ->
            val checkoutIntent = pickSingleLetter(unlock)
            unlock.onActivity { shadowOf(it).receiveResult(checkoutIntent, Activity.RESULT_CANCELED, null) }
            shadowOf(Looper.getMainLooper()).idle()
            // finishing starts true, so the assertion fails unless onActivity really ran and saw
            // the screen still open.
            var finishing = true
            unlock.onActivity { finishing = it.isFinishing }
            assertFalse(finishing)
            rule.onNodeWithText("Single letter").assertExists()
        }
    }
}
