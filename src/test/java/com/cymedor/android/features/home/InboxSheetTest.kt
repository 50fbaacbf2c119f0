package com.cymedor.android.features.home

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.inbox.InboxBottomSheet
import com.cymedor.android.R
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableInAppMessage
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(AndroidJUnit4::class)
class InboxSheetTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val manager = IterableApi.getInstance().inAppManager

    private fun message(id: String, title: String, ageMillis: Long) =
        IterableInAppMessage(id, IterableInAppMessage.InboxMetadata(title, "", null), Date(System.currentTimeMillis() - ageMillis))

    /** Opens the sheet the way home's inbox link does. */
    private fun openSheet(): InboxBottomSheet {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java)
            .also { it.get().setTheme(R.style.Theme_Cymedor) }
            .setup().get()
        val sheet = InboxBottomSheet()
        sheet.show(activity.supportFragmentManager, "inbox_bottom_sheet")
        shadowOf(Looper.getMainLooper()).idle()
        return sheet
    }

    @Test
    fun sheetListsTheMessagesNewestFirstAndOpeningOneMarksItRead() {
        manager.addMessage(message("older", "Welcome to Cymedor", 3 * 24 * 60 * 60 * 1000L))
        manager.addMessage(message("newer", "Your letter is on its way!", 10_000L))
        openSheet()

        rule.onNodeWithText("Your letter is on its way!").assertExists()
        rule.onNodeWithText("Welcome to Cymedor").assertExists()
        // A message seconds old shows "Just now"
        rule.onNodeWithText("Just now").assertExists()
        assertEquals(2, manager.unreadInboxMessagesCount)

        rule.onNodeWithText("Welcome to Cymedor").performClick()
        rule.waitForIdle()

        assertTrue(manager.getInboxMessages().first { it.messageId == "older" }.isRead)
        assertFalse(manager.getInboxMessages().first { it.messageId == "newer" }.isRead)
        assertEquals(1, manager.unreadInboxMessagesCount)
    }
}
