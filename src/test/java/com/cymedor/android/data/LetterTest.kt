/*
 * Runs the letter repository against a new backend for each test, built from the app's module
 * providers over the test graph's HTTP client. One test takes a draft through recipient, message
 * and creation, then reads the letter back by list and by id. The other checks that creating a
 * letter without a recipient makes no request.
 */
package com.cymedor.android.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.di.CommonModule
import com.cymedor.android.common.letter.LetterApiService
import com.cymedor.android.common.letter.LetterRepository
import com.cymedor.android.common.letter.model.LetterDraftUser
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LetterTest {
    // A new backend for each test: the second one counts every request made.
    @get:Rule
    val testBackend = TestBackend()
    private val backend get() = testBackend.server

    @get:Rule
    val signedIn = SignedIn("ann@example.com")

    private lateinit var api: LetterApiService
    private lateinit var letters: LetterRepository

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        api = CommonModule.providesLetterApiService(CommonModule.providesRetrofit(TestGraph(app).okHttpClient))
        letters = CommonModule.providesLetterRepository(api)
    }

    @Test
    fun aDraftBecomesALetterThatIsListedAndFetched() = runBlocking {
        val recruit = backend.user("+15550001111").apply { firstName = "Joe"; lastName = "Doe" }
        // One credit for the one letter created below.
        backend.user("ann@example.com").credits = 1

        // A null return from the draft updates counts as success. The message is then checked on
        // the server's copy of the draft, with its JSON quotes trimmed.
        assertNull(letters.updateDraftRecipient(LetterDraftUser(userId = recruit.id, fullName = "Joe Doe")))
        assertNull(letters.saveDraftMessage("Hang in there"))
        assertEquals("Hang in there", backend.user("ann@example.com").draft!!["message"].toString().trim('"'))
        val created = letters.createLetter()

        assertTrue(created.toString(), created is NetRequestStatus.Success)
        val id = created.value!!.letterId!!
        val listed = api.getSentLetters() as NetRequestStatus.Success
        assertEquals(listOf(id), listed.value.letters.map { it.id })
        val fetched = letters.getLetter(id) as NetRequestStatus.Success
        assertEquals("Hang in there", fetched.value!!.message)
        assertEquals("Joe Doe", fetched.value!!.recipient?.fullName)
        // Creating the letter leaves no local draft behind.
        assertNull(letters.draftFlow.value)
    }

    @Test
    fun aLetterWithoutARecipientIsRefusedBeforeTheServer() = runBlocking {
        val created = letters.createLetter()
        assertTrue(created is NetRequestStatus.Error)
        // The empty request log shows the refusal came before any network call; this works because
        // the backend is new for this test.
        assertTrue(backend.requests.isEmpty())
    }
}
