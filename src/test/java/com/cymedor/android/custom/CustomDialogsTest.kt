/*
 * Builds each dialog directly on a Robolectric AppCompatActivity, shows it, and checks its views
 * by id. The info dialog's HTML content should render as plain text, and its button should dismiss
 * it. Both item dialogs pass their call to action to the listener, and the test checks which of
 * them stays open after that tap.
 */
package com.cymedor.android.custom

import android.os.Looper
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.afollestad.materialdialogs.MaterialDialog
import com.cymedor.android.R
import com.cymedor.android.data.TestBackend
import com.cymedor.android.data.model.CallToAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The older version's info and item dialogs. Only its badge and add-on screens opened them;
 * nothing in the current app does, so they are built by their classes.
 */
@RunWith(AndroidJUnit4::class)
class CustomDialogsTest {
    companion object {
        // the item images load from the media store
        @get:ClassRule
        @JvmStatic
        val backend = TestBackend()
    }

    /**
     * setup() takes the activity through create, start and resume, so the dialogs have a live
     * window to attach to.
     */
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

    // Butterknife's click listeners take one click per frame: the main looper runs after each
    private fun View.tap() {
        performClick()
        // Idling the main looper runs whatever the click posted before the next assertion.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun theInfoDialogShowsItsHtmlContentAndItsButtonClosesIt() {
        val dialog = InfoDialog.InfoDialogBuilder(activity)
            .setTitle("Postage")
            .setContent("<b>Free</b> shipping", true)
            .setButtonText("OK")
            .build()
        dialog.show()
        // With the HTML flag set, the tags are parsed away and the view shows only the text.
        assertEquals("Free shipping", dialog.findViewById<TextView>(R.id.tv_dialog_info_content).text.toString())
        dialog.findViewById<Button>(R.id.btn_dialog_info).tap()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun anItemsCallToActionGoesToItsListener() {
        val actions = mutableListOf<CallToAction>()
        // Both dialogs' listeners append to one list, so its order shows which dialog fired first.
        val detail = ItemDetailDialog.ItemDetailDialogBuilder(activity)
            .setTitle("Pen Pal").setDescription("Write five letters").setImageUrl("badges/pen_pal.png")
            .setAction(CallToAction.WRITE_LETTER).setCtaText("Write a letter")
            .setListener { _: MaterialDialog, action: CallToAction -> actions += action }
            .build()
        detail.show()
        detail.findViewById<Button>(R.id.dialog_item_detail_cta).tap()
        // the detail dialog leaves closing to its listener; its dismiss control closes it
        assertTrue(detail.isShowing)
        detail.findViewById<View>(R.id.dialog_item_detail_dismiss_icon).tap()
        assertFalse(detail.isShowing)

        val notification = ItemNotificationDialog.ItemNotificationDialogBuilder(activity)
            .setTitle("New badge").setSubtitle("Pen Pal").setDescription("You wrote five letters")
            .setImageUrl("badges/pen_pal.png").setAction(CallToAction.REFER_FRIENDS).setCtaText("Tell a friend")
            .setListener { _: MaterialDialog, action: CallToAction -> actions += action }
            .build()
        notification.show()
        assertEquals(View.VISIBLE, notification.findViewById<TextView>(R.id.dialog_item_notification_subtitle).visibility)
        notification.findViewById<Button>(R.id.dialog_item_notification_cta).tap()
        // Unlike the detail dialog, the notification dialog closes after passing on its action.
        assertFalse(notification.isShowing)
        assertEquals(listOf(CallToAction.WRITE_LETTER, CallToAction.REFER_FRIENDS), actions)
    }
}
