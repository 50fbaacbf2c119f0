package com.cymedor.android.features.addressbook

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymedor.android.R
import com.cymedor.android.data.SignedIn
import com.cymedor.android.data.TestBackend
import com.cymedor.android.data.model.addressbook.DeviceContact
import com.cymedor.android.features.contactPicker.ContactPickerActivity
import com.cymedor.android.features.letter.activities.LetterRecipientActivity
import com.cymedor.android.stubs.backend.contactJson
import java.time.Duration
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The address book as the letter's recipient step opens it, against the backend stand-in. */
@RunWith(AndroidJUnit4::class)
class AddressBookTest {
    /**
     * This number keys both the signed-in session and the server's user record.
     */
    private val phone = "+15550002222"

    @get:Rule
    val compose = createEmptyComposeRule()

    @get:Rule
    val signedIn = SignedIn(phone)
    /**
     * Robolectric's application object, whose shadow records every activity a screen asks to
     * start.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    companion object {
        // Started before the application builds its network client.
        @ClassRule
        @JvmField
        val testBackend = TestBackend()
        private val backend get() = testBackend.server
    }

    // The picker's search waits 300 ms for typing to stop, so the main looper's clock is moved on.
    private fun idleUntil(condition: () -> Boolean) {
        // At most 150 rounds of 100 ms of looper time each, which is 15 s of simulated time before
        // the wait gives up.
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The condition is checked after each advance, so a condition that is already true
            // still costs one 100 ms step.
            if (condition()) return
            // A short real pause lets work on other threads, such as the server's replies, arrive
            // before the next check.
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * Counts any node whose text matches, so it also works when the same text appears more than
     * once.
     */
    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * Builds a server contact owned by "owner"; the fullName is written as "Last, First", which is
     * the form the book lists, e.g. "Lee, Ann".
     */
    private fun contact(id: String, first: String, last: String) = contactJson(id, "owner", buildJsonObject {
        put("title", JsonNull); put("firstName", first); put("lastName", last); put("fullName", "$last, $first")
        put("address", buildJsonObject { put("line1", "3 Elm Rd"); put("city", "Austin"); put("state", "TX"); put("zipcode", "78701") })
    })

    @Test
    fun theAddressBookListsTheSavedContactsAndImportsAPhoneContactFoundByThePickersSearch() {
        // Two saved contacts, so the book has rows to show before any import.
        backend.user(phone).contacts += listOf(contact("1", "Ann", "Lee"), contact("2", "Bob", "Ray"))
        // Eve Diaz has no postal address, so she is never offered. That is why the filter "di"
        // leaves only Cal Diaz, even though both Diaz entries match the name.
        PhoneContacts.install(
            PhoneContacts.Contact("1", "Cal", "Diaz", listOf(listOf("9 Pine Ave", "Reno", "NV", "89501", "US"))),
            PhoneContacts.Contact("2", "Dee", "Fox", listOf(listOf("4 Bay St", "Reno", "NV", "89501", "US"))),
            PhoneContacts.Contact("3", "Eve", "Diaz", emptyList()),
        )
        ActivityScenario.launch(LetterRecipientActivity::class.java).use { book ->
            idleUntil { shown("Lee, Ann") && shown("Ray, Bob") }

            // The phone is not verified, so the list offers the phone's contacts.
            compose.onAllNodesWithText("Import your contacts")[0].performClick()
            // The book only records the picker's start, so the intent is captured in order to
            // launch the picker and, later, to match its result.
            var started: Intent? = null
            idleUntil { started = shadowOf(app).nextStartedActivity; started != null }
            ActivityScenario.launchActivityForResult<DeviceContactPickerWithAddressActivity>(started!!).use { scenario ->
                var picker: DeviceContactPickerWithAddressActivity? = null
                scenario.onActivity { picker = it }
                val list = picker!!.findViewById<RecyclerView>(R.id.rv_device_contacts)
                // Reads only the rows the RecyclerView has laid out as children, which is enough
                // for these short lists.
                val names = { (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_device_contact_name).text.toString() } }
                // Only contacts with a postal address are offered; the search filters them by name.
                idleUntil { names() == listOf("Cal Diaz", "Dee Fox") }
                // "Loading your contacts…" is gone once they are listed.
                assertFalse(picker!!.loadingDialog.isShowing)
                // The filter's text change is picked up only after the looper moves past the
                // debounce, which the next idleUntil does.
                picker!!.findViewById<EditText>(R.id.et_device_contact_filter).setText("di")
                idleUntil { names() == listOf("Cal Diaz") }

                // Tapping the row entry selects the contact; the Done item appears only after
                // this.
                list.getChildAt(0).findViewById<View>(R.id.ll_device_contact_entry).performClick()
                // Done is the action bar's item.
                fun done(view: View): View? = view.takeIf { it is TextView && it.text.toString() == "Done" }
                    ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { done(group.getChildAt(it)) } }
                // The action bar item is found by searching the window's view tree for a TextView
                // reading "Done", so the loop waits until that view exists.
                idleUntil { done(picker!!.window.decorView) != null }
                done(picker!!.window.decorView)!!.performClick()
                idleUntil { picker!!.isFinishing }
                // Robolectric does not send results between activities, so the picker's result is
                // passed to the book under the intent that started it.
                book.onActivity { shadowOf(it).receiveResult(started, scenario.result.resultCode, scenario.result.resultData) }
            }
            // The address book reloads with the imported contact.
            idleUntil { shown("Cal Diaz") }
        }
        // The import is added after the seeded contacts, which is why the last entry is the new
        // one.
        val imported = backend.user(phone).contacts.last()
        // The first element of Cal's postal row becomes the stored address's line1.
        assertEquals("9 Pine Ave", imported["address"]!!.jsonObject["line1"]!!.jsonPrimitive.content)
    }

    @Test
    fun thePhonesContactsArePickedAndHandedBack() {
        PhoneContacts.install(
            PhoneContacts.Contact("1", "Cal", "Diaz", emptyList()),
            PhoneContacts.Contact("2", "Dee", "Fox", emptyList()),
        )
        // No screen in the tree starts the picker; it is opened by its class.
        ActivityScenario.launchActivityForResult(ContactPickerActivity::class.java).use { scenario ->
            var picker: ContactPickerActivity? = null
            scenario.onActivity { picker = it }
            val list = picker!!.findViewById<RecyclerView>(R.id.rv_device_contacts)
            // Both installed contacts are listed here even without addresses, so this picker does
            // not apply the postal filter.
            idleUntil { list.childCount == 2 }
            list.getChildAt(1).findViewById<View>(R.id.ll_device_contact_entry).performClick()
            val finish = picker!!.findViewById<Button>(R.id.btn_finish)
            // The button's label counts the selection, so after one tap it reads "Finish (1)".
            idleUntil { finish.text.toString() == "Finish (1)" }
            finish.performClick()
            // The picked contacts come back as a parcelable list under "selected_device_contacts";
            // the second row picked is Dee Fox.
            val picked = scenario.result.resultData.getParcelableArrayListExtra("selected_device_contacts", DeviceContact::class.java)!!
            assertEquals(listOf("Dee Fox"), picked.map { it.displayName })
        }
    }
}
