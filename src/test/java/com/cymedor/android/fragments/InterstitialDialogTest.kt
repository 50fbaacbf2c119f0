/*
 * Opens InterstitialDialogFragment on a bare AppCompatActivity and checks that it shows the
 * Interstitial's title, subtitle and button label, with one tab per message and the first message
 * in its pager. Clicking the continue button must remove the sheet. The main looper is idled after
 * showing and after clicking, so the queued fragment work and the click handling run before the
 * assertions. The class-wide TestBackend serves the message images.
 */
package com.cymedor.android.fragments

import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import androidx.viewpager.widget.ViewPager
import com.cymedor.android.R
import com.cymedor.android.data.TestBackend
import com.cymedor.android.model.Interstitial
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The interstitial sheet. Only the older bundle screen showed it; nothing in the current app does,
 * so it is opened by its class.
 */
@RunWith(AndroidJUnit4::class)
class InterstitialDialogTest {
    companion object {
        // the message images load from the media store
        @get:ClassRule
        @JvmStatic
        val backend = TestBackend()
    }

    @Test
    fun theSheetPagesItsMessagesAndContinueClosesIt() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The arguments are, in order, title, subtitle and button label, then the messages, each
        // an image path and a caption.
        val interstitial = Interstitial(
            "Save with bundles", "Letters cost less in a bundle", "Got it",
            listOf(Interstitial.Message("bundles/one.png", "Buy ten"), Interstitial.Message("bundles/two.png", "Write all year")),
        )
        // The returned fragment is kept so its view can be searched and its isAdded checked at the
        // end.
        val sheet = InterstitialDialogFragment.showInterstitialDialog(activity.supportFragmentManager, interstitial)
        shadowOf(Looper.getMainLooper()).idle()

        val view = sheet.requireView()
        assertEquals("Save with bundles", view.findViewById<TextView>(R.id.tv_interstitial_title).text.toString())
        assertEquals("Letters cost less in a bundle", view.findViewById<TextView>(R.id.tv_interstitial_subtitle).text.toString())
        val pager = view.findViewById<ViewPager>(R.id.vp_interstitial_messages)
        assertEquals(2, view.findViewById<TabLayout>(R.id.tab_layout).tabCount)
        assertEquals("Buy ten", pager.findViewById<TextView>(R.id.tv_interstitial_message).text.toString())

        val continueButton = view.findViewById<Button>(R.id.btn_dialog_continue)
        assertEquals("Got it", continueButton.text.toString())
        // Butterknife's click listener takes the next click once the main looper has run
        continueButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // After the click, the sheet is no longer attached to the activity's fragment manager.
        assertFalse(sheet.isAdded)
    }
}
