package com.cymedor.android.features.addressbook

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.data.SignedIn
import com.cymedor.android.data.TestBackend
import com.cymedor.android.data.waitFor
import com.cymedor.android.feature_onboarding.ui.main.OnBoardingActivity
import com.cymedor.android.features.letter.activities.LetterRecipientActivity
import com.cymedor.android.stubs.backend.contactJson
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The new recipient screens as the address book opens them: adding a contact through onboarding's
 * new contact flow, and editing one in the address book's sheet, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class NewRecipientTest {

    /**
     * An empty compose rule, because every screen here is launched through ActivityScenario.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * This number keys both the session and the server record, whose contacts list the tests read
     * and clear.
     */
    private val phone = "+15550004444"

    @get:Rule
    val signedIn = SignedIn(phone)
    private val app: Application = ApplicationProvider.getApplicationContext()
    /**
     * A getter, so each read sees the server's current list rather than a copy taken when the test
     * began.
     */
    private val contacts get() = server.user(phone).contacts

    companion object {
        // Started before the application builds its network client.
        @ClassRule
        @JvmField
        val testBackend = TestBackend()
        private val server get() = testBackend.server
    }

    @Before
    fun setUp() {
        // Clearing the list makes the book open on its empty state, which is what offers "Add your
        // first recipient".
        contacts.clear()
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * Waits until a node with this text exists; it does not require the node to be visible or
     * enabled.
     */
    private fun waitFor(text: String) = compose.waitFor { shown(text) }

    /**
     * Acts on the first match, so a text that appears twice is tapped where it appears first in
     * the tree.
     */
    private fun tap(text: String) {
        waitFor(text)
        compose.onAllNodesWithText(text)[0].performClick()
    }

    /**
     * Matches an editable node whose text includes the label, so a label that also occurs in
     * another field's text could match the wrong one.
     */
    private fun field(label: String) = compose.onAllNodes(hasSetTextAction() and hasText(label))[0]

    private fun type(label: String, text: String) {
        compose.waitFor { compose.onAllNodes(hasSetTextAction() and hasText(label)).fetchSemanticsNodes().isNotEmpty() }
        field(label).performTextInput(text)
    }

    /**
     * The dropdown is opened by its label, and the option is tapped once it is composed.
     */
    private fun pick(label: String, option: String) {
        tap(label)
        tap(option)
    }

    /** The address book with one contact whose address the user can edit. */
    private fun addressBookWithAContact(): ActivityScenario<LetterRecipientActivity> {
        // One contact with id 501, whose line1 "3 Elm Rd" is the value the edit tests replace and
        // then read back.
        contacts += contactJson("501", "owner", buildJsonObject {
            put("title", JsonNull); put("firstName", "Bob"); put("lastName", "Ray"); put("fullName", "Ray, Bob")
            put("address", buildJsonObject { put("line1", "3 Elm Rd"); put("city", "Austin"); put("state", "TX"); put("zipcode", "78701") })
        })
        val book = ActivityScenario.launch(LetterRecipientActivity::class.java)
        waitFor("Ray, Bob")
        return book
    }

    // The row's menu button is the last button without a text or a description of its own.
    private fun openRowMenu() {
        // A Button role with neither Text nor ContentDescription, which is how the row's menu
        // button stands apart from the labelled buttons.
        val untitledButton = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and
            SemanticsMatcher("has no text") { SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config }
        val buttons = compose.onAllNodes(hasClickAction() and untitledButton)
        // The last match in tree order is taken, so this relies on the menu button coming after
        // any other untitled button.
        buttons[buttons.fetchSemanticsNodes().size - 1].performClick()
    }

    /**
     * single() fails unless the server holds exactly one contact, so it also checks that an edit
     * did not add a duplicate.
     */
    private fun line1() = contacts.single()["address"]!!.jsonObject["line1"]!!.jsonPrimitive.content

    // Every screen is closed at the end, so none is left running into the next test.
    @Test
    fun aRecipientAddedFromTheAddressBookWithItsBaseAddressIsListedAndTheRequiredBattalionHoldsItBack() {
        ActivityScenario.launch(LetterRecipientActivity::class.java).use { book ->
            tap("Add your first recipient")
            var started: Intent? = null
            // The book only records the request to start onboarding, so the intent is captured to
            // launch it and to return its result.
            compose.waitFor { started = shadowOf(app).nextStartedActivity; started != null }
            // The book must ask for the NEW_CONTACT subflow, not for the full onboarding.
            assertEquals(OnBoardingActivity.OnBoardingFlow.NEW_CONTACT, started!!.getSerializableExtra("ARG_BUNDLE_SUBFLOW"))

            ActivityScenario.launchActivityForResult<OnBoardingActivity>(started).use { add ->
                var adding: Activity? = null
                add.onActivity { adding = it }
                type("First name", "Ann")
                type("Last name", "Lee")
                tap("Continue")
                pick("Branch", "Army")
                pick("Base", "Fort Jackson")
                // Company "A" is picked, but the battalion is not, so Continue must stay disabled
                // until it is typed.
                pick("company", "A")
                // The battalion is required: the form does not go on without it.
                waitFor("*Required, Battalion")
                compose.onAllNodesWithText("Continue")[0].assertIsNotEnabled()
                type("battalion", "3")
                tap("Continue")
                // The preview shows line1 built from company and battalion before the address is
                // confirmed.
                waitFor("CO A, 3 BN")
                tap("Confirm Address")
                // Confirming saves the contact and then finishes the screen; the server check
                // below relies on that order.
                compose.waitFor { adding!!.isFinishing }
                assertEquals(Activity.RESULT_OK, add.result.resultCode)
                assertEquals("CO A, 3 BN", line1())
                // The returned contact's fullName uses the "Last, First" form that the book lists.
                assertEquals("Lee, Ann", add.result.resultData.getParcelableExtra<AddressBookContact>("AddressBookContact")!!.fullName)

                // The address book takes the created contact back and lists it.
                book.onActivity { shadowOf(it).receiveResult(started, Activity.RESULT_OK, add.result.resultData) }
                waitFor("Lee, Ann")
            }
        }
    }

    @Test
    fun aPhoneNumberClearedOnTheNewRecipientFormStaysEmpty() {
        ActivityScenario.launch(LetterRecipientActivity::class.java).use {
            tap("Add your first recipient")
            var started: Intent? = null
            compose.waitFor { started = shadowOf(app).nextStartedActivity; started != null }
            ActivityScenario.launchActivityForResult<OnBoardingActivity>(started!!).use {
                type("Phone number", "5551234567")
                // Replacing the text with an empty string is the case under test; the field must
                // not refill it or reformat it into a prefix.
                field("Phone number").performTextReplacement("")
                compose.waitForIdle()
                // The editable text is read from semantics after idle, so any reformatting the
                // field does has already happened.
                assertEquals("", field("Phone number").fetchSemanticsNode().config[SemanticsProperties.EditableText].text)
            }
        }
    }

    @Test
    fun aContactIsEditedInTheAddressBookAndThenDeleted() {
        addressBookWithAContact().use {
            openRowMenu()
            tap("Edit")
            // The form is ready once an editable field shows the stored line1.
            compose.waitFor { compose.onAllNodes(hasSetTextAction() and hasText("3 Elm Rd")).fetchSemanticsNodes().isNotEmpty() }
            compose.onAllNodes(hasSetTextAction() and hasText("3 Elm Rd"))[0].performTextReplacement("5 Oak Ave")
            tap("Save")
            // The server is checked first, and the list second, so a UI change alone cannot pass
            // the test.
            compose.waitFor { line1() == "5 Oak Ave" }
            waitFor("5 Oak Ave")

            openRowMenu()
            tap("Delete")
            // Delete asks for confirmation, and "Ok" confirms it.
            tap("Ok")
            compose.waitFor { contacts.isEmpty() }
            compose.waitFor { !shown("Ray, Bob") }
        }
    }

    @Test
    fun theFirstRankInTheListIsSavedAsTheContactsTitle() {
        addressBookWithAContact().use {
            openRowMenu()
            tap("Edit")
            // The first rank in the dropdown carries its branch in the label, "PVT (Army)".
            pick("Rank (Optional)", "PVT (Army)")
            tap("Save")
            // Only the rank's short form, "PVT", is stored as the title, without the branch.
            compose.waitFor { contacts.single()["title"]?.jsonPrimitive?.contentOrNull == "PVT" }
        }
    }

    @Test
    fun savingAContactWithoutItsFirstAddressLineShowsTheBackendsError() {
        addressBookWithAContact().use {
            openRowMenu()
            tap("Edit")
            compose.waitFor { compose.onAllNodes(hasSetTextAction() and hasText("3 Elm Rd")).fetchSemanticsNodes().isNotEmpty() }
            // An empty line1 is sent on save, and the server rejects it.
            compose.onAllNodes(hasSetTextAction() and hasText("3 Elm Rd"))[0].performTextReplacement("")
            tap("Save")
            // The server's error message is shown on the form.
            waitFor("Address line 1 is required")
            // The stored address is unchanged after the rejected save.
            assertEquals("3 Elm Rd", line1())
        }
    }
}
