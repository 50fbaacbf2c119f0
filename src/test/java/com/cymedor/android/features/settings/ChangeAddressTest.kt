/*
 * Checks that the change-address screen refuses a malformed ZIP without saving, then saves a
 * corrected address. setUp signs the phone in with the SDK and fills CurrentUserModel with the
 * address the form starts from. tearDown signs out after the test. Results are read from the
 * address JSON the backend stored and from the finished activity's result code.
 */
package com.cymedor.android.features.settings

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymedor.android.common.user.network.model.CurrentUserModel
import com.cymedor.android.data.TestBackend
import com.cymedor.android.data.waitFor
import com.cymedor.android.features.settings.changeAddress.ChangeAddressActivity
import io.evdadex.android.Evdadex
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(AndroidJUnit4::class)
class ChangeAddressTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val phone = "+15551230042"

    companion object {
        // Started before the application is created: the app's network graph reads the server's
        // address when the application is injected.
        @ClassRule
        @JvmField
        val testBackend = TestBackend()
        private val backend get() = testBackend.server
    }

    @Before
    fun setUp() {
        // The backend account is named before the screen opens.
        backend.user(phone).firstName = "Ann"
        Evdadex.signIn(phone)
        CurrentUserModel.instance().apply {
            mFirstName = "Ann"
            mLastName = "Lee"
            mAddress1 = "1 Main St"
            mCity = "Austin"
            mState = "TX"
            // Four digits: the invalid starting value that the first Save must reject.
            mZipcode = "7870"
            mCountry = "US"
        }
    }

    @After
    fun tearDown() {
        Evdadex.signOut()
    }

    /** The backend answers on its own thread; the main looper runs what the app posts back. */
    @Test
    fun anInvalidZipShowsTheFormErrorAndAValidOneIsSaved() {
        ActivityScenario.launch(ChangeAddressActivity::class.java).use { scenario ->
            rule.onNodeWithText("Save").performClick()
            rule.waitFor { ShadowToast.getTextOfLatestToast() == "Please enter a valid ZIP code" }
            // Still null, because the rejected form stored nothing on the backend.
            assertEquals(null, backend.user(phone).address)

            // The field is found by its current text, the seeded ZIP, and its value is replaced
            // with five digits.
            rule.onNodeWithText("7870").performTextReplacement("78701")
            rule.onNodeWithText("Save").performClick()
            // Polls until the backend has stored an address from the second Save.
            rule.waitFor { backend.user(phone).address != null }
            val saved = backend.user(phone).address!!
            // The stored address is JSON; each field is read as its primitive string content.
            assertEquals("78701", saved["zipcode"]!!.jsonPrimitive.content)
            assertEquals("TX", saved["state"]!!.jsonPrimitive.content)
            // Saved: the screen closes with its result.
            var finishing = false
            // isFinishing is copied out inside onActivity on each poll, because the activity is
            // only reachable there.
            rule.waitFor { scenario.onActivity { finishing = it.isFinishing }; finishing }
            // The test expects result code 6969 from the finished screen.
            scenario.onActivity { assertEquals(6969, shadowOf(it).resultCode) }
        }
    }
}
