/*
 * Checks two failure paths against a backend shared by the class. The first is a session the
 * server has ended, seen through the UI from a fresh start of home. The second is an address the
 * server rejects, seen through the letter repository of a test graph rebuilt before each test. The
 * first test signs in its own user in place of the rule's.
 */
package com.cymedor.android.data

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ApplicationProvider
import com.cymedor.android.common.address.model.Address
import com.cymedor.android.common.data.network.AddressField
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.data.network.UserFacingValidationException
import com.cymedor.android.data.local.DeviceTokenStore
import com.cymedor.android.common.letter.model.LetterDraftUser
import io.evdadex.android.Evdadex
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SessionAndErrorsTest {
    companion object {
        // Started before the application builds its network client.
        @ClassRule
        @JvmField
        val testBackend = TestBackend()
        private val backend get() = testBackend.server
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val signedIn = SignedIn("+15551230000")

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private lateinit var graph: TestGraph

    @Before
    fun setUp() {
        graph = TestGraph(app)
    }

    @Test
    fun a401ClearsTheSessionAndRestartsAtTheLanding() {
        // A user of its own, whose session the server has ended.
        backend.user("+15551230001").apply { onboardingRequired = false; phoneVerified = true }
        // Listing the phone among expired sessions makes the server refuse this user's requests
        // with 401.
        backend.expiredSessions += "+15551230001"
        Evdadex.signIn("+15551230001")
        // Marked as sent beforehand, so the later false shows that the 401 handling reset it.
        DeviceTokenStore(app).setSentToServer(true)

        // Home's first request is refused.
        compose.homeFromTheStart().use { compose.waitForTheLandingOnRestart() }

        assertFalse(DeviceTokenStore(app).isSentToServer)
    }

    @Test
    fun anAddressTheServerRejectsComesBackAsAValidationError() = runBlocking {
        val letters = graph.letterRepository
        val recruit = backend.user("+15550001111")
        letters.updateDraftRecipient(LetterDraftUser(userId = recruit.id))
        // A first line of 45 characters is over the server's 40-character limit; the other fields
        // are ordinary.
        letters.setDraftSender(LetterDraftUser(address = Address(line1 = "1".repeat(45), city = "Austin", state = "TX", zipcode = "78701")))

        val created = letters.createLetter()

        val error = (created as NetRequestStatus.Error).error as UserFacingValidationException
        // The 422 response arrives as an Error wrapping the validation exception, whose messages
        // are looked up by field; the recipient's line has none.
        assertEquals(422, error.httpStatusCode)
        assertEquals("Keep this line to 40 characters", error.validationError.messageFor(AddressField.SENDER_LINE1))
        assertNull(error.validationError.messageFor(AddressField.RECIPIENT_LINE1))
    }
}
