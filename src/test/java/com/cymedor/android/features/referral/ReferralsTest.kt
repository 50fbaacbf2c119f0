/*
 * Drives the referral screen end to end from a deep link opened in HomeActivity. A signed-in user
 * first sees their own share link. They then redeem another user's code for one credit and are
 * refused on a second try. The TestBackend class rule keeps one server for the class, and SignedIn
 * signs the phone in around each test. Credits and codes are read from the backend's own records,
 * not from the UI.
 */
package com.cymedor.android.features.referral

import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.attribution.AppNavigator
import com.cymedor.android.R
import com.cymedor.android.data.SignedIn
import com.cymedor.android.data.TestBackend
import com.cymedor.android.data.waitFor
import com.cymedor.android.features.home.HomeActivity
import com.cymedor.android.stubs.backend.BackendServer
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * The referral program from home's REFERRAL_PROGRAM link (the fragment the app navigator hands home),
 * through ReferralStatusViewModel, the user repositories and the backend stand-in.
 */
@RunWith(AndroidJUnit4::class)
class ReferralsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * The signed-in user's number; both SignedIn and the backend account are looked up by it.
     */
    private val phone = "+15551230101"

    @get:Rule
    val signedIn = SignedIn(phone)

    companion object {
        @ClassRule
        @JvmField
        val testBackend = TestBackend()
        // Read through the rule on each use, so it is always the server the class rule started.
        private val backend get() = testBackend.server
    }

    /**
     * True when one or more nodes carry the text, so waitFor can poll it without failing on
     * duplicates.
     */
    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    /**
     * Native graphics, so view.draw below fills the bitmap with real pixels for the alpha check.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theShareLinkShowsAndACodeIsRedeemedOnce() {
        // Another user's code, created on the backend before launch; redeeming it is what grants
        // the credit.
        val friendCode = backend.referrals.codeOf(backend.user("+15551230102"))
        // Seeded before launch, so home reads an account that has finished onboarding and is
        // verified.
        backend.user(phone).apply { firstName = "Ann"; onboardingRequired = false; phoneVerified = true }
        val app = ApplicationProvider.getApplicationContext<Application>()
        val link = Uri.parse("exampleapp://open/letters/referral-program")
        // The home intent comes from the application's AppNavigator and gets ACTION_VIEW with the
        // link, which makes home open the referral screen.
        ActivityScenario.launch<HomeActivity>((app as AppNavigator).createHomeIntent(app).setAction(Intent.ACTION_VIEW).setData(link)).use {
            val ownCode = backend.referrals.codeOf(backend.user(phone))
            rule.waitFor { shown("https://${BackendServer.HOST}/r/$ownCode") }
            // Home adds the screen over its tab: it paints its own background, margins included.
            it.onActivity { home ->
                val view = home.supportFragmentManager.findFragmentById(R.id.fl_content)!!.requireView()
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
                // x = 1 lies in the screen's left margin; alpha 255 means that margin is fully
                // opaque rather than showing the tab beneath.
                assertEquals(255, Color.alpha(bitmap.getPixel(1, view.height / 2)))
            }

            rule.onNode(hasSetTextAction() and hasText("Referral code")).performScrollTo().performTextInput(friendCode)
            rule.onNodeWithText("Redeem Code").performScrollTo().performClick()
            rule.waitFor { shown("Code Successfully Redeemed!") }
            // One redemption grants exactly one credit on the backend.
            assertEquals(1, backend.user(phone).credits)

            // Closes the success dialog so the field and button can be used again.
            rule.onNodeWithText("OK").performScrollTo().performClick()
            rule.onNode(hasSetTextAction() and hasText("Referral code")).performScrollTo().performTextInput(friendCode)
            rule.onNodeWithText("Redeem Code").performScrollTo().performClick()
            rule.waitFor { shown("You have already redeemed a referral code") }
            // Still 1, because the refused second redemption adds nothing.
            assertEquals(1, backend.user(phone).credits)
        }
    }
}
