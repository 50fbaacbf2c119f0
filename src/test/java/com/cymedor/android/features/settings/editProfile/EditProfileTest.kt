package com.cymedor.android.features.settings.editProfile

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymedor.android.common.user.network.model.CurrentUserModel
import com.cymedor.android.stubs.backend.BackendServer
import io.evdadex.android.Evdadex
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class EditProfileTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val phone = "+15551230099"

    companion object {
        private val backend = BackendServer()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend.start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
        }
    }

    @Before
    fun setUp() {
        backend.user(phone).apply {
            firstName = "Ann"
            lastName = "Lee"
        }
        Evdadex.signIn(phone)
    }

    @After
    fun tearDown() {
        Evdadex.signOut()
    }

    private fun waitFor(condition: () -> Boolean) = rule.waitUntil(5_000) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    private fun shown(text: String) = runCatching { rule.onNodeWithText(text).assertExists() }.isSuccess

    @Test
    fun aNewFirstNameIsSavedAndShown() {
        ActivityScenario.launch(EditProfileActivity::class.java).use {
            // The profile comes from the backend's account: the avatar shows its initials.
            waitFor { shown("AL") }
            rule.onNodeWithText("First Name").performClick()
            rule.onNode(hasSetTextAction()).performTextReplacement("Jo")
            rule.onNodeWithText("OK").performClick()
            waitFor { backend.user(phone).firstName == "Jo" }
            waitFor { shown("JL") }
            assertEquals("Jo", CurrentUserModel.instance().mFirstName)
        }
    }
}
