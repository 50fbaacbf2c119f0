/*
 * Launches the recipient details activity against the test backend and checks its view binding and
 * view model directly. It covers which branch radios are enabled, how the e-mail field drives the
 * status icon and the button, and which branch stays selected. The waitFor helper polls the
 * activity through the scenario until a condition on it holds.
 */
package com.cymedor.android.feature_wallet

import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymedor.android.R
import com.cymedor.android.data.SignedIn
import com.cymedor.android.data.TestBackend
import com.cymedor.android.data.waitFor
import com.cymedor.android.feature_wallet.enums.RecipientBranch
import com.cymedor.android.feature_wallet.ui.RecipientDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The gift card recipient's details: the e-mail check and the branches the exchanges serve. */
@RunWith(AndroidJUnit4::class)
class RecipientDetailsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val phone = "+15551230078"

    @get:Rule
    val signedIn = SignedIn(phone)

    companion object {
        @ClassRule
        @JvmField
        val testBackend = TestBackend()
        private val backend get() = testBackend.server
    }

    /**
     * The condition runs inside onActivity, so its answer is carried out through the local flag
     * that the compose rule's waitFor reads.
     */
    private fun waitFor(scenario: ActivityScenario<RecipientDetailsActivity>, condition: (RecipientDetailsActivity) -> Boolean) = rule.waitFor {
        var met = false
        scenario.onActivity { met = condition(it) }
        met
    }

    @Test
    fun aRejectedEmailShowsItsErrorAndAClosedExchangesBranchCannotBeChosen() {
        // Made unavailable before launch; the test then expects only the second radio to become
        // disabled, while the first and third stay enabled.
        backend.wallet.availability["MCX"] = false
        ActivityScenario.launch(RecipientDetailsActivity::class.java).use { scenario ->
            waitFor(scenario) { !it.binding.secondRadio.isEnabled }
            scenario.onActivity {
                assertTrue(it.binding.firstRadio.isEnabled)
                assertTrue(it.binding.thirdRadio.isEnabled)
                it.binding.thirdRadio.isChecked = true
                it.binding.editText.setText("ann@example")
            }
            // Draining the main looper lets the text change reach the icon and the button before
            // they are read.
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity {
                // The address without a domain suffix gets the red close icon and a disabled
                // button. The full address gets the teal check and reaches the view model.
                assertEquals(R.drawable.ic_close_circle_red_24dp, shadowOf(it.binding.image.drawable).createdFromResId)
                assertFalse(it.binding.button.isEnabled)

                it.binding.editText.setText("ann@example.com")
            }
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity {
                assertEquals(R.drawable.ic_check_circle_teal_24dp, shadowOf(it.binding.image.drawable).createdFromResId)
                assertTrue(it.binding.button.isEnabled)
                assertEquals("ann@example.com", it.viewModel.recipientEmail)
            }
        }
    }

    @Test
    fun switchingToAnotherBranchKeepsTheNewOne() {
        ActivityScenario.launch(RecipientDetailsActivity::class.java).use { scenario ->
            waitFor(scenario) { it.binding.firstRadio.isEnabled && it.binding.thirdRadio.isEnabled }
            scenario.onActivity {
                // Clicking the third radio and then the first checks that the later choice wins,
                // both in the radios and in the view model.
                it.binding.thirdRadio.performClick()
                it.binding.firstRadio.performClick()
                assertTrue(it.binding.firstRadio.isChecked)
                assertFalse(it.binding.thirdRadio.isChecked)
                assertEquals(RecipientBranch.Army_and_Air_Force, it.viewModel.recipientBranch)
            }
        }
    }
}
