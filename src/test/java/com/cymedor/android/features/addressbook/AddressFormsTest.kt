package com.cymedor.android.features.addressbook

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymedor.android.R
import com.cymedor.android.common.address.model.Address
import com.cymedor.android.data.SignedIn
import com.cymedor.android.data.TestBackend
import com.cymedor.android.data.texts
import com.cymedor.android.features.form.AddressBuilderActivity
import com.cymedor.android.features.form.BaseListActivity
import com.cymedor.android.common.user.network.model.MilitaryBaseLocation
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The address forms as their activities run them, against the backend stand-in. */
@RunWith(AndroidJUnit4::class)
class AddressFormsTest {
    /**
     * This number keys the signed-in session used by both screens.
     */
    private val phone = "+15550003333"

    @get:Rule
    val signedIn = SignedIn(phone)
    /**
     * Needed only to build the explicit intents for the two activities.
     */
    private val app: Application = ApplicationProvider.getApplicationContext()

    companion object {
        // Started before the application builds its network client.
        @ClassRule
        @JvmField
        val testBackend = TestBackend()
    }

    /**
     * At most 150 rounds of 100 ms of main looper time, with a 20 ms real pause so that background
     * replies can land between checks.
     */
    private fun idleUntil(condition: () -> Boolean) {
        repeat(150) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (condition()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out")
    }

    /**
     * Only the rows the RecyclerView has bound are returned; all three form rows fit, so nothing
     * is missed.
     */
    private fun rows(list: RecyclerView) = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * onActivity runs its block synchronously on the main thread, so the captured activity is
     * already set when it is returned.
     */
    private fun <A : Activity> ActivityScenario<A>.get(): A {
        var activity: A? = null
        onActivity { activity = it }
        return activity!!
    }

    @Test
    fun aBasePickedFromTheListBuildsItsUnitAddressAndAMissingRequiredFieldIsRefused() {
        // The use block returns the parcelled base, so the list screen is closed before the
        // builder opens.
        val base = ActivityScenario.launchActivityForResult<BaseListActivity>(Intent(app, BaseListActivity::class.java)).use { scenario ->
            val list = scenario.get().findViewById<RecyclerView>(R.id.list)
            idleUntil { rows(list).any { "Fort Jackson, SC" in texts(it) } }
            // The click goes to the card inside the row whose texts include the base name, not to
            // the row itself.
            rows(list).first { "Fort Jackson, SC" in texts(it) }.findViewById<View>(R.id.item_base_card).performClick()
            idleUntil { scenario.get().isFinishing }
            // Picking a base must finish with RESULT_OK, otherwise resultData would not carry the
            // base.
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            scenario.result.resultData.getParcelableExtra<MilitaryBaseLocation>("military_base_result")!!
        }

        // The builder is given only the base's id and name. The fields it shows are expected to be
        // fetched for that id.
        val intent = Intent(app, AddressBuilderActivity::class.java).putExtra("base_id", base.id).putExtra("base_name", base.name)
        ActivityScenario.launchActivityForResult<AddressBuilderActivity>(intent).use { scenario ->
            val activity = scenario.get()
            val fields = activity.findViewById<RecyclerView>(R.id.recycler)
            // Three rows are expected once the fields have loaded from the server.
            idleUntil { fields.childCount == 3 }
            // The first text of each row is its label; a trailing asterisk marks a required field,
            // so Platoon is the only optional one.
            assertEquals(listOf("Company*", "Battalion*", "Platoon"), rows(fields).map { texts(it).first() })

            // Company A; the battalion, also required, is left out: the form is refused.
            rows(fields)[0].findViewById<Spinner>(R.id.form_spinner).setSelection(1)
            // Lets the spinner's selection callback run before submit, so the form sees the chosen
            // company.
            shadowOf(Looper.getMainLooper()).idle()
            activity.findViewById<View>(R.id.submit_button).performClick()
            idleUntil { "Please fill out all required fields." in texts(activity.window.decorView) }
            // The refusal leaves the activity open, with the error text in its window.
            assertTrue(!activity.isFinishing)

            rows(fields)[1].findViewById<EditText>(R.id.form_input).setText("3")
            activity.findViewById<View>(R.id.submit_button).performClick()
            idleUntil { activity.isFinishing }
            val address = scenario.result.resultData.getParcelableExtra<Address>("address_preview")!!
            // The unit fields become line1: company A and battalion 3 give "CO A, 3 BN", with the
            // empty platoon left out.
            assertEquals("CO A, 3 BN", address.line1)
            // The city, state and zip code come from the chosen base.
            assertEquals("Fort Jackson, SC 29207", "${address.city}, ${address.state} ${address.zipcode}")
        }
    }
}
