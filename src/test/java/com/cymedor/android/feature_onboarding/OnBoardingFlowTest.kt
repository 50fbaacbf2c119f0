/*
 * Runs the onboarding activity under Robolectric against the test backend and checks both what the
 * screens show and what the backend records. Each test starts the activity through launch(), which
 * keeps the scenario so that closeScreen can close it afterwards. Automatic clock advancing is
 * off, so every wait goes through waitUntil, which advances the Compose clock, sleeps briefly and
 * drains the main looper until a condition holds. tap, press, tapDescription and tapDay all wait
 * for their target before acting. The user record is looked up in the backend by identity on each
 * access, so the assertions see what the backend stored.
 */
package com.cymedor.android.feature_onboarding

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Email
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.provider.ContactsContract.CommonDataKinds.StructuredName
import android.provider.ContactsContract.CommonDataKinds.StructuredPostal
import android.provider.ContactsContract.Data
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.cymedor.android.data.SignedIn
import com.cymedor.android.data.TestBackend
import com.cymedor.android.feature_onboarding.ui.main.OnBoardingActivity
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Onboarding as the start hands over to it: OnBoardingActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class OnBoardingFlowTest {

    /**
     * Empty, because the activity is started through ActivityScenario; the rule only finds and
     * drives its Compose nodes.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val identity = "+15550000001"

    @get:Rule
    val signedIn = SignedIn(identity)
    private val user get() = backend.user(identity)

    @Before
    fun setUp() {
        // With advancing off, animations only move when waitUntil advances the clock, so a wait
        // cannot stall on animations that never end.
        compose.mainClock.autoAdvance = false
        user.firstName = "Ann"
    }

    companion object {
        // Started before the application builds its network client.
        @ClassRule
        @JvmField
        val testBackend = TestBackend()
        private val backend get() = testBackend.server
    }

    private var scenario: ActivityScenario<OnBoardingActivity>? = null

    // The screen is closed after each test, so its animations do not run on into later tests.
    @After
    fun closeScreen() {
        scenario?.close()
    }

    // The start hands over to onboarding with this intent.
    private fun launch(): ActivityScenario<OnBoardingActivity> =
        ActivityScenario.launch<OnBoardingActivity>(Intent(ApplicationProvider.getApplicationContext(), OnBoardingActivity::class.java))
            .also { scenario = it }

    // The screens keep animating, so the clock is driven by hand while the backend answers.
    private fun waitUntil(what: String, condition: () -> Boolean) {
        // At most 1500 rounds of 100 ms clock time and a 20 ms sleep, so the wait gives up after
        // 150 s of clock time and at least 30 s of real time.
        repeat(1500) {
            if (condition()) return
            compose.mainClock.advanceTimeBy(100)
            Thread.sleep(20)
            // Runs the work posted to the main thread before the condition is checked again.
            shadowOf(Looper.getMainLooper()).idle()
        }
        throw AssertionError("Timed out waiting for $what")
    }

    private fun waitFor(text: String) =
        waitUntil(text) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun tap(text: String) {
        waitFor(text)
        // Several nodes can share a text; the first one found is clicked.
        compose.onAllNodesWithText(text)[0].performClick()
    }

    private fun tapDescription(description: String) {
        waitUntil(description) { compose.onAllNodesWithContentDescription(description).fetchSemanticsNodes().isNotEmpty() }
        // Invoked as a semantics action rather than a pointer click, as press does.
        compose.onAllNodesWithContentDescription(description)[0].performSemanticsAction(SemanticsActions.OnClick)
    }

    // A day of the date picker is named by its full date, e.g. "Thursday, January 15, 2027".
    private fun dayShown(date: LocalDate): String {
        val name = date.format(DateTimeFormatter.ofPattern("MMMM d, yyyy", Locale.US))
        // The match is on a substring because the node's text puts the weekday before this part,
        // as in the example above.
        waitUntil(name) { compose.onAllNodes(hasText(name, substring = true)).fetchSemanticsNodes().isNotEmpty() }
        return name
    }

    private fun tapDay(date: LocalDate) {
        compose.onAllNodes(hasText(dayShown(date), substring = true))[0].performSemanticsAction(SemanticsActions.OnClick)
    }

    // Clicks through the semantics action, for controls the small test screen may leave outside the sheet.
    private fun press(text: String) {
        waitFor(text)
        compose.onAllNodesWithText(text)[0].performSemanticsAction(SemanticsActions.OnClick)
    }

    /**
     * Taps each persona and then Continue, so choose("Send letters", "Parent") makes four taps
     * across two steps.
     */
    private fun choose(vararg personas: String) = personas.forEach { tap(it); tap("Continue") }

    @Test
    fun aLetterWriterPicksPersonaAndRelationshipAndTheyReachTheBackend() {
        launch()
        // No recruit is connected yet, so the kin step hands on to the relationship at once.
        choose("Send letters", "Parent")

        waitFor("Almost there! When is your birthday?")
        // By the time the birthday question shows, both choices are stored at the backend, in
        // order, under their backend names.
        assertEquals(listOf("LETTER_WRITER", "PARENT"), backend.onboarding.of(user).personas)

        // Skipping the birthday reaches the finish screen, whose Continue hands over to home.
        tap("Skip")
        waitFor("Welcome to")
        press("Continue")
        var home: Intent? = null
        waitUntil("home") {
            // nextStartedActivity takes the intent off the shadow's queue, so it is kept in home
            // and not read a second time.
            home = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
            home != null
        }
        assertEquals("com.cymedor.android.features.home.HomeActivity", home!!.component?.className)
        assertTrue(home!!.getBooleanExtra("from_onboarding", false))
    }

    @Test
    fun aRecruitPicksBranchStationMepsAndAShipDateAndAPastDateIsRefused() {
        launch()
        choose("Prepare for basic", "I am going to basic", "Army")

        tap("Albany • Albany Central")
        // Choosing the station has already stored the branch and the trainee role before the MEPS
        // step.
        assertEquals("ARMY", user.branch)
        // The recruit's personas make them a trainee, whose home shows the recruit's Muster dashboard.
        assertEquals("TRAINEE", user.role)
        tap("Albany MEPS")
        tap("Yes")
        // After the MEPS choice and the Yes, the station's code and the MEPS id are both stored.
        assertEquals("1A1", backend.onboarding.of(user).depShortCode)
        assertEquals(11L, backend.onboarding.of(user).mepsLocationId)
        tapDescription("Change to previous month")
        // The 15th of last month is always in the past, whatever today is, so this is the date
        // that is expected to be refused.
        tapDay(LocalDate.now().minusMonths(1).withDayOfMonth(15))
        press("Continue")
        // The request reaches the backend, yet no ship date is stored for the past day.
        waitUntil("the ship date request") { backend.requests.any { it.path!!.endsWith("users/shipdate") } }
        assertNull(backend.onboarding.of(user).shipDate)

        // The picker still shows the previous month.
        val tomorrow = LocalDate.now().plusDays(1)
        tap("Yes")
        tapDescription("Change to next month")
        // Tomorrow falls in the next month only on a month's last day, for example from January
        // 31. The first tap goes from last month to this one, dayShown waits until today's date is
        // on screen, and the second tap reaches the month that holds tomorrow.
        if (tomorrow.month != LocalDate.now().month) {
            dayShown(LocalDate.now())
            tapDescription("Change to next month")
        }
        tapDay(tomorrow)
        press("Continue")
        waitFor("Who will support you?")
        assertEquals(tomorrow, backend.onboarding.of(user).shipDate)
    }

    @Test
    fun backFromTheShipDateStaysOnTheMepsLocations() {
        launch()
        choose("Prepare for basic", "I am going to basic", "Army")
        tap("Albany • Albany Central")
        tap("Albany MEPS")
        waitFor("Yes")
        scenario!!.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        waitFor("Select your MEPS location")
        // Two seconds of clock time in 100 ms steps let the ship date screen finish leaving before
        // its Yes is looked for.
        repeat(20) { compose.mainClock.advanceTimeBy(100); shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(compose.onAllNodesWithText("Yes").fetchSemanticsNodes().isEmpty())
    }

    @Test
    fun aRecruitFindsTheirStationBySearching() {
        launch()
        choose("Prepare for basic", "I am going to basic", "Army")
        waitFor("Albany • Albany Central")
        // onNode needs exactly one editable node, which is the search field.
        compose.onNode(hasSetTextAction()).performTextInput("troy")
        // The unmatched station leaving the list shows that the filter has applied.
        waitUntil("the search") { compose.onAllNodesWithText("Albany • Albany Central").fetchSemanticsNodes().isEmpty() }
        tap("Albany • Troy")
        waitUntil("the station") { backend.onboarding.of(user).depShortCode == "1A2" }
    }

    @Test
    fun supportersFromTheDeviceContactsAreInvitedWithTheirRelationship() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Granted before launch so that the contact picker can read the provider registered next.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        Robolectric.setupContentProvider(DeviceContactsProvider::class.java, ContactsContract.AUTHORITY)
        // The rows are static and outlive each test, so they are cleared before this test adds its
        // own.
        DeviceContactsProvider.rows.clear()
        // The name and phone rows carry a lookup key and a display name. The e-mail and postal
        // rows carry only the contact id, the MIME type and their own columns, which is enough for
        // the provider's contact-id-and-MIME-type selection.
        DeviceContactsProvider.rows += listOf(
            mapOf(Data._ID to 1L, Data.CONTACT_ID to "7", Data.LOOKUP_KEY to "jane", Data.MIMETYPE to StructuredName.CONTENT_ITEM_TYPE,
                Data.DISPLAY_NAME to "Jane Doe", Data.DATA1 to "Jane Doe", Data.DATA2 to "Jane", Data.DATA3 to "Doe", Data.PHOTO_URI to null),
            mapOf(Data._ID to 2L, Data.CONTACT_ID to "7", Data.LOOKUP_KEY to "jane", Data.MIMETYPE to Phone.CONTENT_ITEM_TYPE,
                Data.DISPLAY_NAME to "Jane Doe", Data.DATA1 to "5550102", Data.DATA2 to 2, Data.DATA3 to null, Data.PHOTO_URI to null),
            mapOf(Data.CONTACT_ID to "7", Data.MIMETYPE to Email.CONTENT_ITEM_TYPE, Email.DATA1 to "jane@example.com", Email.TYPE to 1, Email.LABEL to null),
            mapOf(Data.CONTACT_ID to "7", Data.MIMETYPE to StructuredPostal.CONTENT_ITEM_TYPE, StructuredPostal.TYPE to 1,
                StructuredPostal.STREET to "1 Main St", StructuredPostal.CITY to "Austin", StructuredPostal.REGION to "TX",
                StructuredPostal.POSTCODE to "78701", StructuredPostal.COUNTRY to "US"),
        )

        // A recruit who does not know the ship date yet is asked next who will support them.
        launch()
        choose("Prepare for basic", "I am going to basic", "Army")
        tap("Albany • Albany Central")
        tap("Albany MEPS")
        tap("No")
        tap("Invite")
        tap("Jane Doe")
        tap("Invite (1)")
        tap("Select relationship")
        tap("Mother")
        tap("Invite")

        // The invite reaches the backend only after the relationship is chosen; exactly one lead
        // is expected.
        waitUntil("the invites") { backend.onboarding.of(user).leads.isNotEmpty() }
        val lead = backend.onboarding.of(user).leads.single()
        // Lead values are compared as their JSON text, which keeps a string's quotes.
        assertEquals("\"Mother\"", lead["relationship"].toString())
        assertEquals("\"Jane Doe\"", lead["name"].toString())
    }
}
