package com.cymedor.android.features.accountdeletion

import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymedor.android.common.user.network.model.CurrentUserModel
import com.cymedor.android.data.SignedIn
import com.cymedor.android.data.TestBackend
import com.cymedor.android.data.waitFor
import kotlinx.serialization.json.buildJsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class AccountDeleteTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val phone = "+15551230077"

    @get:Rule
    val signedIn = SignedIn(phone)

    companion object {
        @ClassRule
        @JvmField
        val testBackend = TestBackend()
        private val backend get() = testBackend.server
    }

    @Before
    fun setUp() {
        backend.user(phone).apply {
            firstName = "Ann"
            contacts += buildJsonObject { }
            contacts += buildJsonObject { }
        }
        CurrentUserModel.instance().mFirstName = "Ann"
    }

    @Test
    fun confirmingDeletesTheAccountAndSignsOut() {
        ActivityScenario.launch(AccountDeleteActivity::class.java).use {
            rule.onNodeWithText("Continue").performClick()
            // What the deletion removes, as the backend counts it.
            rule.waitFor { runCatching { rule.onNodeWithText("2 Contacts").assertExists() }.isSuccess }
            // The delete button stays off until the user ticks the acknowledgement.
            rule.onNodeWithText("Delete My Account").performClick()
            assertFalse(backend.users.isEmpty())
            rule.onNode(isToggleable()).performClick()
            rule.onNodeWithText("Delete My Account").performClick()
            val app = shadowOf(ApplicationProvider.getApplicationContext<android.app.Application>())
            // The sign-out follows the backend's answer, so wait for the start screen it opens.
            rule.waitFor { !backend.users.containsKey(phone) && app.peekNextStartedActivity() != null }
            assertEquals("com.cymedor.android.features.startup.MainActivity", app.nextStartedActivity.component!!.className)
            // The session is cleared: the app no longer holds the deleted user.
            assertNull(CurrentUserModel.instance().mFirstName)
        }
    }
}
