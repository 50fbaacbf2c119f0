/*
 * Walks the letter-writing flow against the shared test backend: recipient, message, photos,
 * add-ons, review screen and completed screen. Robolectric records started activities without
 * launching them, so advance and started poll the application's recorded intents and either launch
 * or return the one wanted. toAddons and toReview chain these steps, and each test continues from
 * where they stop. setUp names the account and sender() gives it a credit, a contact and a sender
 * address. tearDown removes the user and resets OrderManager. Tests finish by reading the letters,
 * credits and media the backend stored.
 */
package com.cymedor.android.features.letter

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.giftcard.ui.GiftCardOptionsFragment
import com.cymedor.android.R
import com.cymedor.android.views.dialogs.CymedorActionDialog
import androidx.test.core.app.ApplicationProvider
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.CropImageView
import com.cymedor.android.common.letter.data.OrderManager
import com.cymedor.android.feature_payment.ui.PaymentMethodSelectActivity
import com.cymedor.android.features.letter.activities.LetterAddonsActivity
import com.cymedor.android.features.letter.activities.LetterCompletedActivity
import com.cymedor.android.features.letter.activities.LetterMessageActivity
import com.cymedor.android.features.letter.activities.LetterRecipientActivity
import com.cymedor.android.features.letter.activities.LetterReviewActivity2
import com.cymedor.android.features.multiphoto.LetterMultiPhotoActivity
import com.cymedor.android.data.SignedIn
import com.cymedor.android.data.TestBackend
import com.cymedor.android.data.waitFor
import com.cymedor.android.stubs.backend.BackendServer
import com.cymedor.android.stubs.backend.contactJson
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

// The photo step decodes, crops and draws real images.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(AndroidJUnit4::class)
class LetterFlowTest {
    /**
     * An empty rule, since every screen is launched through ActivityScenario; the rule only finds
     * and waits on compose nodes.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * The number given to SignedIn; it is also the one setUp, sender() and tearDown look up in the
     * backend.
     */
    private val phone = "+15551230077"

    @get:Rule
    val signedIn = SignedIn(phone)

    companion object {
        @ClassRule
        @JvmField
        val testBackend = TestBackend()
        // A getter, so each use reads the current server of the class-wide TestBackend.
        private val backend get() = testBackend.server
    }

    @Before
    fun setUp() {
        // Runs on the account for phone before each test; tearDown removes that user afterwards.
        backend.user(phone).apply { firstName = "Ann"; lastName = "Lee" }
    }

    @After
    fun tearDown() {
        // Each test starts with a new account and an empty cart (the cart outlives the application).
        backend.users.remove(phone)
        // Clears the order state that tests set, such as OrderManager.giftCard in the add-on test.
        OrderManager.resetOrder()
    }

    /** The backend answers on its own thread; the main looper runs what the app posts back. */
    private fun waitFor(condition: () -> Boolean) = rule.waitFor(condition)

    /**
     * Waits for the app to start [type] (Robolectric does not launch it on its own), closes the
     * current screen and launches the started one.
     */
    private fun <A : android.app.Activity> advance(current: ActivityScenario<*>, type: Class<A>): ActivityScenario<A> {
        // Each poll takes one recorded intent off the queue, and one for another class is dropped,
        // so a screen started before the wanted one is lost.
        var intent: android.content.Intent? = null
        waitFor {
            intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
            intent != null && intent!!.component?.className == type.name
        }
        // The current screen is closed before the next one is launched from the captured intent.
        current.close()
        return ActivityScenario.launch(intent!!)
    }

    /** The signed-in user with a credit, a contact in the address book and an address of their own. */
    private fun sender(): BackendServer.User = backend.user(phone).apply {
        // One credit, so the plain send test can see it spent (1 becomes 0).
        credits = 1
        // The contact carries a full address, so picking it on the recipient step is enough to
        // move on.
        contacts += contactJson("c1", id, buildJsonObject {
            put("title", JsonNull); put("firstName", "Joe"); put("lastName", "Doe"); put("fullName", "Joe Doe")
            put("address", buildJsonObject { put("line1", "1 Fort Rd"); put("city", "Fort Jackson"); put("state", "SC"); put("zipcode", "29207") })
        })
        // The account's own address; tests wait for its first line to know the sender sheet has
        // opened.
        address = buildJsonObject { put("line1", "1 Main St"); put("city", "Austin"); put("state", "TX"); put("zipcode", "78701") }
    }

    /** From the recipient step (the address book's contact picked) through the message and photos to the add-ons. */
    private fun toAddons(
        user: BackendServer.User,
        onPhotos: (ActivityScenario<LetterMultiPhotoActivity>) -> Unit = {},
    ): ActivityScenario<LetterAddonsActivity> {
        // The recipient step loads the address book after launch, hence the wait before the
        // contact is tapped.
        val recipient = ActivityScenario.launch(LetterRecipientActivity::class.java)
        // The saved contact is tapped in the address book.
        waitFor { rule.onAllNodesWithText("Joe Doe").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Joe Doe").performClick()
        val message = advance(recipient, LetterMessageActivity::class.java)
        // hasSetTextAction() alone assumes the message screen has exactly one text field; onNode
        // fails if there are more.
        rule.onNode(hasSetTextAction()).performTextInput("Hang in there")
        rule.onNodeWithText("Next").performClick()
        val photos = advance(message, LetterMultiPhotoActivity::class.java)
        // Runs while the photos screen is open and before its Next is clicked, so a test can add a
        // photo there.
        onPhotos(photos)
        rule.onNodeWithText("Next").performClick()
        return advance(photos, LetterAddonsActivity::class.java)
    }

    /**
     * advance closes the add-ons scenario, so callers must not use it after this returns.
     */
    private fun toReview(addons: ActivityScenario<LetterAddonsActivity>): ActivityScenario<LetterReviewActivity2> {
        rule.onNodeWithText("Next").performClick()
        return advance(addons, LetterReviewActivity2::class.java)
    }

    /** Whether a view of the activity's window (a snackbar's among them) shows [text]. */
    private fun android.app.Activity.shows(text: String): Boolean {
        // Depth-first over the whole view tree from the decor view; the whole text must match
        // exactly, not as a substring.
        fun find(view: android.view.View): Boolean = (view is android.widget.TextView && view.text.toString() == text) ||
            (view is android.view.ViewGroup && (0 until view.childCount).any { find(view.getChildAt(it)) })
        return find(window.decorView)
    }

    @Test
    fun aLetterIsSentWithACreditAndTheCompletedScreenShows() {
        val user = sender()
        val review = toReview(toAddons(user))
        // The send button opens the sender sheet instead of sending straight away.
        review.onActivity { it.binding.sendLetter.performClick() }
        // The sender sheet opens filled from the account; saving it sends the letter.
        waitFor { rule.onAllNodesWithText("1 Main St").fetchSemanticsNodes().isNotEmpty() }
        // One Save both keeps the sender and sends the letter; no other confirmation follows.
        rule.onNodeWithText("Save").performClick()
        advance(review, LetterCompletedActivity::class.java).use {
            rule.onNodeWithText("Your letter is on its way!").assertExists()
        }
        // single() fails unless exactly one letter was stored.
        val letter = user.letters.single()
        assertEquals("Hang in there", letter["custom_message"]!!.jsonPrimitive.content)
        assertEquals("Joe Doe", letter["recipient"]!!.jsonObject["name"]!!.jsonPrimitive.content)
        // The one credit from sender() was spent.
        assertEquals(0, user.credits)
    }

    @Test
    fun anAddonAddedOnTheAddonsScreenIsInTheReviewTotal() {
        val addons = toAddons(sender())
        waitFor { rule.onAllNodesWithText("Color printing").fetchSemanticsNodes().isNotEmpty() }
        // The first add-on is the colour printing; its button puts it in the cart and turns to Remove.
        rule.onAllNodesWithText("Add")[0].performClick()
        var added = false
        waitFor { addons.onActivity { added = it.shows("Color printing has been added") }; added }
        // Waiting for Remove makes sure the first add-on really is in the cart before the next Add
        // is looked up.
        waitFor { rule.onAllNodesWithText("Remove").fetchSemanticsNodes().isNotEmpty() }
        // A $50 NEX gift card (and its $2.50 fee) goes in too: a provider of the options sheet, its amount, the refund policy confirmed.
        rule.onNodeWithText("Add").performClick()
        var options: RecyclerView? = null
        // The options list is reached through the fragment manager, and the wait lasts until its
        // rows are laid out.
        waitFor { addons.onActivity { options = it.supportFragmentManager.fragments.filterIsInstance<GiftCardOptionsFragment>().firstOrNull()?.view?.findViewById(R.id.rv_gift_card_options) }; (options?.childCount ?: 0) > 0 }
        addons.onActivity { options!!.getChildAt(0).performClick() }
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, 1, 1L)
        // The confirm dialog's positive button is clicked inside the poll, because the dialog may
        // not exist on early polls; the poll ends once OrderManager.giftCard is set.
        waitFor { addons.onActivity { it.supportFragmentManager.fragments.filterIsInstance<CymedorActionDialog>().firstOrNull()?.view?.findViewById<android.view.View>(R.id.btn_positive)?.performClick() }; OrderManager.giftCard != null }
        toReview(addons).use { review ->
            review.onActivity {
                // The priced total is shown with its group made visible.
                assertEquals("$55.49", it.binding.priceTotal.text.toString())
                assertEquals(android.view.View.VISIBLE, it.binding.totalGroup.visibility)
            }
        }
    }

    @Test
    fun theSenderAddressIsChangedOnReviewAndOneTheFormRejectsShowsItsError() {
        val user = sender()
        val review = toReview(toAddons(user))
        review.onActivity { it.binding.sendLetter.performClick() }
        waitFor { rule.onAllNodesWithText("1 Main St").fetchSemanticsNodes().isNotEmpty() }
        // Fields are found by their current text, so each later lookup has to use the text put in
        // last.
        rule.onNode(hasText("1 Main St") and hasSetTextAction()).performTextReplacement("22 Oak Ave")
        rule.onNode(hasText("78701") and hasSetTextAction()).performTextReplacement("787")
        rule.onNodeWithText("Save").performClick()
        var shown = false
        // "787" has three digits and is refused before anything is saved or sent.
        waitFor { review.onActivity { shown = it.shows("Please enter a valid ZIP code") }; shown }
        assertEquals("1 Main St", user.address!!["line1"]!!.jsonPrimitive.content)
        assertEquals(0, user.letters.size)
        // A line too long for the printer is saved, but the letter is refused and says why.
        rule.onNode(hasText("787") and hasSetTextAction()).performTextReplacement("78702")
        // The new line is 42 characters, two over the 40 the sheet later asks for.
        rule.onNode(hasText("22 Oak Ave") and hasSetTextAction()).performTextReplacement("22 Oak Avenue, Building 7, Apartment 1234B")
        rule.onNodeWithText("Save").performClick()
        // Its snackbar waits for the ZIP code's to time out.
        waitFor { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); review.onActivity { shown = it.shows("Please check the addresses") }; shown }
        // The address was saved, but no letter was sent.
        assertEquals(0, user.letters.size)
        review.onActivity { it.binding.sendLetter.performClick() }
        // Sending again opens the sheet with the line-length error on the long line.
        waitFor { rule.onAllNodesWithText("Keep this line to 40 characters").fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText("22 Oak Avenue, Building 7, Apartment 1234B") and hasSetTextAction()).performTextReplacement("22 Oak Ave")
        rule.onNodeWithText("Save").performClick()
        // Only the completed screen is awaited; its scenario is closed straight away.
        advance(review, LetterCompletedActivity::class.java).close()
        assertEquals("22 Oak Ave", user.address!!["line1"]!!.jsonPrimitive.content)
        assertEquals("78702", user.address!!["zipcode"]!!.jsonPrimitive.content)
        // A single letter was stored even though Save was pressed three times.
        assertEquals(1, user.letters.size)
    }

    @Test
    fun theTitleBarsBackArrowLeavesTheReview() {
        // The back arrow is found as a clickable node next to the title text.
        toReview(toAddons(sender())).use { review ->
            var activity: LetterReviewActivity2? = null
            review.onActivity { activity = it }
            rule.onNode(hasClickAction() and hasAnySibling(hasText("Review Your Letter"))).performClick()
            // isFinishing turns true once the screen finishes, which is all the test needs.
            waitFor { activity!!.isFinishing }
        }
    }

    /** The next intent the app starts that [matches], once it has started it. */
    private fun started(matches: (android.content.Intent) -> Boolean): android.content.Intent {
        // Like advance, each poll takes one recorded intent and drops any that do not match; the
        // match is returned and not launched.
        var intent: android.content.Intent? = null
        waitFor {
            intent = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
            intent != null && matches(intent!!)
        }
        return intent!!
    }

    @Test
    fun addOnsWaitForAPaymentMethodAndACardAddedIsChosenAndCharged() {
        val user = sender()
        val addons = toAddons(user)
        waitFor { rule.onAllNodesWithText("Color printing").fetchSemanticsNodes().isNotEmpty() }
        // The colour add-on is the one charged, so the letter now needs a payment method as well
        // as a credit.
        rule.onAllNodesWithText("Add")[0].performClick()
        val review = toReview(addons)
        // With no card the letter is not sent: the review asks for a payment method.
        review.onActivity { it.binding.sendLetter.performClick() }
        waitFor { rule.onAllNodesWithText("1 Main St").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Save").performClick()
        var prompted = false
        // Reads the screen's prompt flag directly instead of looking for prompt text.
        waitFor { review.onActivity { prompted = it.showPaymentPrompt.value }; prompted }
        assertEquals(0, user.letters.size)
        // The card entry asks for a card; the one added there is the letter's payment method.
        fun type(label: String, text: String) = rule.onNode(hasSetTextAction() and hasText(label)).performTextReplacement(text)
        waitFor { rule.onAllNodesWithText("Card Number").fetchSemanticsNodes().isNotEmpty() }
        // "1230" is a future expiry, so the card is accepted this time.
        type("Card Number", "4242424242424242"); type("MM / YY", "1230"); type("CVV", "123")
        rule.onNodeWithText("Add Card").performScrollTo().performClick()
        var shown = ""
        // On this screen the masked card keeps a space before its last four digits.
        waitFor { review.onActivity { shown = it.binding.paymentMethod.text.toString() }; shown == "**** **** **** 4242" }
        // The payment methods screen lists it and it is picked.
        review.onActivity { it.binding.paymentMethod.performClick() }
        // The selector is started for a result; the intent is kept to deliver the result back.
        val request = started { it.component?.className == PaymentMethodSelectActivity::class.java.name }
        val selector = ActivityScenario.launchActivityForResult<PaymentMethodSelectActivity>(request)
        waitFor { rule.onAllNodesWithText("**** **** **** 4242").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("**** **** **** 4242").performClick()
        val result = selector.result
        selector.close()
        // Separate scenarios do not pass results to each other, so the selector's result is handed
        // to the review screen with the original request.
        review.onActivity { shadowOf(it).receiveResult(request, result.resultCode, result.resultData) }
        waitFor { review.onActivity { shown = it.binding.paymentMethod.text.toString() }; shown == "**** **** **** 4242" }
        // Sending now charges the add-on to that card.
        review.onActivity { it.binding.sendLetter.performClick() }
        // Save is awaited because the sender sheet opens again on the second send.
        waitFor { rule.onAllNodesWithText("Save").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Save").performClick()
        advance(review, LetterCompletedActivity::class.java).close()
        val purchase = user.letters.single()["addons"]!!.jsonObject
        // The token is checked as the backend forms it, from the user id and the card's last four
        // digits.
        assertEquals("card-${user.id}-4242", purchase["payment"]!!.jsonObject["paymentToken"]!!.jsonPrimitive.content)
        // single() makes sure the colour add-on is the only modification charged.
        assertEquals("addon-color", purchase["modifications"]!!.jsonArray.single().jsonObject["id"]!!.jsonPrimitive.content)
    }

    @Test
    fun aPhotoPickedAndCroppedIsOnTheReviewAndSentWithTheLetter() {
        val user = sender()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val picked = File(app.cacheDir, "picked.png")
        // A 300 by 200 image filled with one colour is written as a PNG into the app's cache
        // directory for the gallery to return.
        picked.outputStream().use { Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // The cropper asks the GPU (EGL, which the JVM lacks) for its largest texture once and keeps
        // the answer: it is given the size it falls back to.
        Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 2048)
        val addons = toAddons(user) { photos ->
            rule.onNodeWithContentDescription("Free photo").performClick()
            rule.onNodeWithText("Choose from gallery").performClick()
            // The picker sheet closes; the gallery answers with the picked image and the cropper opens on it.
            waitFor { rule.onAllNodesWithText("Choose from gallery").fetchSemanticsNodes().isEmpty() }
            // The gallery request is a GET_CONTENT intent; its result is delivered by hand with
            // the file's Uri.
            val pick = started { it.action == Intent.ACTION_GET_CONTENT }
            photos.onActivity { shadowOf(it).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked))) }
            val crop = started { it.component?.className == CropImageActivity::class.java.name }
            val cropper = ActivityScenario.launchActivityForResult<CropImageActivity>(crop)
            var loaded = false
            // The crop view's whole-image rectangle stays null until the image has loaded, so
            // cropping earlier would have nothing to crop.
            waitFor { cropper.onActivity { loaded = it.findViewById<CropImageView>(com.canhub.cropper.R.id.cropImageView).wholeImageRect != null }; loaded }
            // Taps the cropper's crop menu item through the shadow, as its toolbar is never drawn.
            cropper.onActivity { shadowOf(it).clickMenuItem(com.canhub.cropper.R.id.crop_image_menu_crop) }
            var cropped = false
            // The cropper finishes once the crop is done; only then is its result complete.
            waitFor { cropper.onActivity { cropped = it.isFinishing }; cropped }
            val result = cropper.result
            cropper.close()
            photos.onActivity { shadowOf(it).receiveResult(crop, result.resultCode, result.resultData) }
            // The squared photo is uploaded and put on the draft.
            var images = emptyList<String>()
            // Waits until the upload has put at least one image into the screen's state.
            waitFor { photos.onActivity { images = it.viewModel.multiPhotoScreenState.value.userImages }; images.isNotEmpty() }
        }
        val review = toReview(addons)
        var photos = emptyList<String>()
        waitFor { review.onActivity { photos = it.viewModel.draft?.customPhotoArray.orEmpty() }; photos.isNotEmpty() }
        // The whole media list is compared, so the backend must hold only this upload, in the
        // draft's order.
        assertEquals(backend.media.toList(), photos)
        review.onActivity { it.binding.sendLetter.performClick() }
        waitFor { rule.onAllNodesWithText("1 Main St").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("Save").performClick()
        advance(review, LetterCompletedActivity::class.java).close()
        // The sent letter carries the same photo list as the draft.
        assertEquals(photos, user.letters.single()["customPhotoArray"]!!.jsonArray.map { it.jsonPrimitive.content })
    }

    @Test
    fun aPhotoTakenWithTheCameraGoesToTheCropper() {
        // The permission is granted up front, so taking a photo goes straight to the camera.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        toAddons(sender()) { photos ->
            rule.onNodeWithContentDescription("Free photo").performClick()
            rule.onNodeWithText("Take photo").performClick()
            // The camera is given a file of the app's to write to; the photo taken there is cropped.
            val capture = started { it.action == MediaStore.ACTION_IMAGE_CAPTURE }
            // The camera is handed a content Uri to write to, not a file path.
            assertEquals("content", capture.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!.scheme)
            // Success comes with null data because the photo is read from the output Uri.
            photos.onActivity { shadowOf(it).receiveResult(capture, Activity.RESULT_OK, null) }
            // Only that the cropper was started is checked; toAddons then moves on and its
            // scenario is closed.
            started { it.component?.className == CropImageActivity::class.java.name }
        }.close()
    }

    @Test
    fun anEmptyMessageCannotGoOn() {
        ActivityScenario.launch(LetterMessageActivity::class.java).use {
            rule.onNodeWithText("Next").performClick()
            waitFor { ShadowToast.getTextOfLatestToast() == "Your message cannot be empty." }
            val started = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
            // Passes when nothing was started or something else was started; fails only if the
            // photos screen was.
            assertNull(started?.component?.className?.takeIf { it == LetterMultiPhotoActivity::class.java.name })
        }
    }
}
