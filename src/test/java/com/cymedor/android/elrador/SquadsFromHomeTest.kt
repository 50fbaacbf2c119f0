/*
 * Drives home's squads screens in Robolectric at a fixed screen size, with one backend server
 * shared by every test in the class and the phone signed in around each test. setUp resets the
 * server's squads and this user before each test, since the server outlives them. Helpers wait by
 * idling the main looper until a node appears, then click it; activities that home starts for a
 * result are read from its shadow and answered with faked results. Each test asserts on the
 * server's state (squads, members, credits) as well as on the screen.
 */
package com.cymedor.android.elrador

import android.app.Activity
import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.attribution.AppNavigator
import com.canhub.cropper.CropImage
import com.canhub.cropper.CropImageActivity
import com.cymedor.android.common.address.model.Address
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.common.data.prefs.PendingSquadInviteStore
import com.cymedor.android.data.SignedIn
import com.cymedor.android.data.TestBackend
import com.cymedor.android.features.home.HomeActivity
import com.cymedor.android.stubs.backend.Squad
import com.cymedor.android.stubs.backend.contactJson
import com.cymedor.android.stubs.backend.newSquadCode
import java.awt.image.BufferedImage
import javax.imageio.ImageIO
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The squads jobs from home's squads tab (creating, a squad's detail and settings, its members, its invite, joining, donating), through the real view models and the backend stand-in. */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h891dp")
class SquadsFromHomeTest {
    /**
     * An empty rule: the tests launch HomeActivity themselves through ActivityScenario, and the
     * rule finds its composed nodes.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    private val phone = "+15550003333"

    @get:Rule
    val signedIn = SignedIn(phone)

    /**
     * A class rule, so one server runs for all tests and keeps its state between them; setUp
     * undoes what a test leaves behind.
     */
    companion object {
        @ClassRule
        @JvmField
        val testBackend = TestBackend()
        private val backend get() = testBackend.server
    }

    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Looked up on each read, so it gives the server's current record for the phone.
     */
    private val me get() = backend.user(phone)

    @Before
    fun setUp() {
        backend.squads.clear()
        // The user is marked onboarded and verified, with no credits and no contacts, so each test
        // starts from the same account.
        me.apply { onboardingRequired = false; phoneVerified = true; credits = 0; contacts.clear() }
    }

    private fun waitFor(condition: () -> Boolean) = rule.waitUntil(10_000) {
        // Due main-looper tasks run before each check, so posted work and state updates can land
        // between polls.
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    /**
     * Matches a substring of any node's text, so "letters left" also finds "No squad letters
     * left".
     */
    private fun shows(text: String) = rule.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty()

    private fun waitForText(text: String) = waitFor { shows(text) }

    private fun click(text: String) {
        // Only enabled, clickable nodes with exactly this text count; when several match, the last
        // in the semantics tree is clicked.
        waitFor { rule.onAllNodes(hasText(text) and hasClickAction() and isEnabled()).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasText(text) and hasClickAction() and isEnabled()).onLast().performClick()
    }

    /**
     * The first pair's user becomes the Squad's third constructor value and every pair is added
     * with its role; at least one member is needed, as first() throws on none.
     */
    private fun squad(id: Long, name: String, vararg members: Pair<String, String>) =
        Squad(id, name, members.first().first).apply {
            // A code as the backend makes them, which the join screen must take.
            inviteCode = backend.newSquadCode()
            members.forEach { (user, role) -> this.members[user] = role }
        }.also { backend.squads += it }

    /** Home as the app opens it for the signed-in user, on its squads tab. */
    private fun squadsTab(): ActivityScenario<HomeActivity> {
        // The application is cast to AppNavigator for the intent home opens with, so the test
        // application must implement it.
        val home = ActivityScenario.launch<HomeActivity>((app as AppNavigator).createHomeIntent(app))
        click("Squads")
        return home
    }

    /** The next activity that home started for a result and that [matches]. */
    private fun ActivityScenario<HomeActivity>.startedForResult(matches: (Intent) -> Boolean): Intent {
        var found: Intent? = null
        waitFor {
            // The shadow's queue of activities started for a result is drained until one matches;
            // non-matching ones before it are dropped, and later ones stay queued.
            onActivity { home -> found = generateSequence { shadowOf(home).nextStartedActivityForResult?.intent }.firstOrNull(matches) }
            found != null
        }
        return found!!
    }

    /**
     * Goes through the back-pressed dispatcher, so callbacks registered with it handle this as
     * they would a real back press.
     */
    private fun ActivityScenario<HomeActivity>.back() = onActivity { it.onBackPressedDispatcher.onBackPressed() }

    /** The squad's detail, opened from its card on the squads tab. */
    private fun squadDetail(name: String): ActivityScenario<HomeActivity> = squadsTab().also { click(name) }

    /** The button with [text] in the open dialog. */
    private fun clickInDialog(text: String) {
        // Only nodes with a dialog ancestor count, so a confirm button whose text also appears on
        // the screen behind, such as "Make admin" or "Remove Member", is not clicked by mistake.
        waitFor { rule.onAllNodes(hasText(text) and hasClickAction() and hasAnyAncestor(isDialog())).fetchSemanticsNodes().isNotEmpty() }
        rule.onAllNodes(hasText(text) and hasClickAction() and hasAnyAncestor(isDialog())).onLast().performClick()
    }

    /** The icon buttons that carry neither a text nor a description, in screen order. */
    private fun untitledButtons() = rule.onAllNodes(hasClickAction() and isEnabled() and
        SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button) and
        SemanticsMatcher("has no text") { SemanticsProperties.Text !in it.config && SemanticsProperties.ContentDescription !in it.config })

    @Test
    fun aSquadCreatedWithANameAPhotoAndAContactIsListed() {
        val sam = AddressBookContact(null, null, null, null, "Sam", "Lee", "Sam Lee", false, Address(line1 = "1 Recruit Rd", city = "Fort Jackson", state = "SC", zipcode = "29207"))
        // The contact is stored on the server as JSON with id "501" and owned by this user, so the
        // address book can list Sam Lee.
        me.contacts += contactJson("501", me.id, Json.encodeToJsonElement(AddressBookContact.serializer(), sam).jsonObject)
        // A gallery photo, as the content resolver hands it out.
        val photo = Uri.parse("content://com.cymedor.android.test.gallery/1")
        // An 8×8 RGB image encoded as PNG in memory; registering it makes reading the photo URI
        // return these bytes.
        val png = java.io.ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        shadowOf(app.contentResolver).registerInputStream(photo, png.toByteArray().inputStream())
        squadsTab().use { home ->
            click("Create a squad")
            rule.onNode(hasSetTextAction()).performTextInput("Pvt. Rivera's squad")
            click("Continue")
            // The photo comes from the gallery through the cropper.
            click("Add photo")
            click("Choose from gallery")
            // The gallery pick is found by its GET_CONTENT action and answered with the photo URI,
            // after which home starts the cropper.
            val pick = home.startedForResult { it.action == Intent.ACTION_GET_CONTENT }
            home.onActivity { shadowOf(it).receiveResult(pick, Activity.RESULT_OK, Intent().setData(photo)) }
            val crop = home.startedForResult { it.component?.className == CropImageActivity::class.java.name }
            // A crop result whose original and cropped URIs are both the registered photo,
            // returned as the cropper's result extra.
            val cropped = CropImage.ActivityResult(photo, photo, null, floatArrayOf(), null, 0, null, 1)
            home.onActivity { shadowOf(it).receiveResult(crop, Activity.RESULT_OK, Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, cropped)) }
            waitForText("Edit photo")
            click("Continue")
            // The supportee is picked from the address book; picking creates the squad.
            waitForText("Sam Lee")
            rule.onAllNodes(hasText("Sam Lee")).onFirst().performClick()
            // Creation reaches the server asynchronously, so the test polls before reading it;
            // single() also checks that only one squad was made.
            waitFor { backend.squads.isNotEmpty() }
            val created = backend.squads.single()
            assertEquals("Pvt. Rivera's squad", created.name)
            // The header URL must be one the server stored as uploaded media; the URL itself is
            // the failure message.
            assertTrue(created.headerLargeUrl, created.headerLargeUrl in backend.media)
            assertEquals("Sam Lee", created.supportee!!["fullName"]!!.jsonPrimitive.content)
            // The creator is the squad's admin.
            assertEquals("ADMIN", created.members[me.id])
            // The new squad opens with its invite sheet; back from it is the list.
            waitForText("Grow the squad")
            home.back()
            // The list's "1 member" is the creator alone.
            waitForText("1 member")
            assertTrue(shows("Pvt. Rivera's squad"))
        }
    }

    @Test
    fun joiningWithACodeMakesTheUserAMemberAndAWrongCodeShowsTheError() {
        // Its admin is user "1", not this user, so only joining can make this user a member.
        val family = squad(77, "Family", "1" to "ADMIN")
        squadsTab().use {
            click("Join a squad")
            waitForText("Enter the 8-character invite code")
            // Eight characters, the length the prompt asks for, but no squad has this code.
            rule.onNode(hasSetTextAction()).performTextInput("nope1234")
            click("Join a squad")
            waitForText("That invite code is not valid")
            // Replaces the wrong code; the lowercase form of the real code is accepted.
            rule.onNode(hasSetTextAction()).performTextReplacement(family.inviteCode.lowercase())
            click("Join a squad")
            waitForText("Copy address")
            assertEquals("MEMBER", family.members[me.id])
        }
    }

    @Test
    fun anInviteKeptFromALinkBeforeSignInIsJoinedOnHome() {
        val friends = squad(78, "Friends", "1" to "ADMIN")
        // Stored in lowercase before home starts; home must pick it up without any click.
        PendingSquadInviteStore(app).setPendingInviteCode(friends.inviteCode.lowercase())
        // Home opens on the squads tab by itself, which joins the squad and shows it.
        ActivityScenario.launch<HomeActivity>((app as AppNavigator).createHomeIntent(app)).use {
            waitFor { friends.members[me.id] == "MEMBER" }
            waitFor { shows("Copy address") && shows("Friends") }
            // After the join, the stored code is gone.
            assertEquals(null, PendingSquadInviteStore(app).getPendingInviteCode())
        }
    }

    @Test
    fun aSquadsDetailOpensItsNameIsEditedAndItIsDeletedOnceConfirmed() {
        val family = squad(77, "Family", me.id to "ADMIN")
        squadDetail("Family").use {
            // Waiting for "letters left" holds the test until the detail screen has loaded.
            waitForText("letters left")
            // The banner's first icon opens the squad's settings.
            untitledButtons().onFirst().performClick()
            click("Update squad name")
            rule.onNode(hasSetTextAction()).performTextReplacement("The Riveras")
            click("Save")
            waitForText("The squad was updated.")
            assertEquals("The Riveras", family.name)
            clickInDialog("OK")
            click("Delete squad")
            waitForText("This cannot be undone.")
            // The confirmation is showing but nothing is deleted yet; only the dialog's Delete
            // removes the squad.
            assertTrue(family in backend.squads)
            clickInDialog("Delete")
            waitForText("The squad was deleted.")
            assertTrue(backend.squads.isEmpty())
            clickInDialog("OK")
            // With no squads left, the list offers to create one again.
            waitForText("Create a squad")
        }
    }

    @Test
    fun anAdminMakesAMemberAnAdminAndRemovesAnother() {
        val ann = backend.user("+15550004444").apply { firstName = "Ann" }.id
        val bob = backend.user("+15550005555").apply { firstName = "Bob" }.id
        // Ann is added before Bob, and the row and key-order assertions below rely on that order.
        val family = squad(77, "Family", me.id to "ADMIN", ann to "MEMBER", bob to "MEMBER")
        squadDetail("Family").use {
            click("squad members")
            waitForText("Bob")
            // Ann's row comes first; each change asks first.
            rule.onAllNodes(hasText("Make admin") and hasClickAction()).onFirst().performClick()
            waitForText("Make Ann an admin of the squad?")
            clickInDialog("Make admin")
            waitFor { family.members[ann] == "ADMIN" }
            // Once Ann is an admin, only Bob's row still offers "Make admin".
            waitFor { rule.onAllNodes(hasText("Make admin") and hasClickAction()).fetchSemanticsNodes().size == 1 }
            // The last "Remove Member" is Bob's, the later row.
            rule.onAllNodes(hasText("Remove Member") and hasClickAction()).onLast().performClick()
            waitForText("Remove Bob from the squad?")
            clickInDialog("Remove Member")
            waitFor { !shows("Bob") }
            // Comparing as a list checks both which users remain and their order: this user, then
            // Ann.
            assertEquals(listOf(me.id, ann), family.members.keys.toList())
        }
    }

    @Test
    fun theInviteSheetCopiesTheCodeAndSharesTheLink() {
        val code = squad(77, "Family", me.id to "ADMIN").inviteCode
        squadDetail("Family").use {
            waitFor { rule.onAllNodes(hasContentDescription("Share invite") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
            rule.onNode(hasContentDescription("Share invite") and hasClickAction()).performClick()
            waitForText(code)
            click("Copy code")
            val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // The clipboard's first item must be exactly the invite code.
            assertEquals(code, clipboard.primaryClip!!.getItemAt(0).text.toString())
            click("Share link")
            var chooser: Intent? = null
            waitFor { chooser = shadowOf(app).nextStartedActivity; chooser != null }
            // The started intent wraps the share intent in EXTRA_INTENT, and the message sits in
            // that inner intent's EXTRA_TEXT.
            val text = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)!!
            // The message must hold the code, the join path with the code, and the squad's name.
            assertTrue(text, code in text && "/squad/join/$code" in text && "Family" in text)
        }
    }

    @Test
    fun theBannersShareIconOpensTheInviteSheet() {
        val code = squad(77, "Family", me.id to "ADMIN").inviteCode
        squadDetail("Family").use {
            waitForText("letters left")
            // The banner's icons are edit, share and delete, in that order.
            untitledButtons()[1].performClick()
            waitForText(code)
        }
    }

    @Test
    fun lettersDonatedFromTheUsersCreditsGoToTheSquad() {
        // Starting from 3 credits, two presses of plus and then Continue donate 2: the squad ends
        // with 2 tokens and the user with 3 - 2 = 1 credit.
        me.credits = 3
        val family = squad(77, "Family", me.id to "MEMBER")
        squadDetail("Family").use {
            waitForText("No squad letters left")
            click("Donate")
            waitForText("You have 3 Letters available")
            // The amount's plus is the sheet's last icon button.
            repeat(2) { untitledButtons().onLast().performClick() }
            click("Continue")
            waitForText("You donated 2 letters to Family.")
            assertEquals(2, family.tokens)
            assertEquals(1, me.credits)
        }
    }
}
