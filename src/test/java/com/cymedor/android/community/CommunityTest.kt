/*
 * Drives the home activity under Robolectric with a Compose rule, then checks both the screen and
 * what the backend server stored. Each test signs in a different phone number, so the shared
 * server holds separate users, and tearDown signs out. The helpers open the community tab, fill a
 * labelled field, and find the last URL loaded into any WebView in the window.
 */
package com.cymedor.android.community

import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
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
import com.cymedor.android.data.TestBackend
import com.cymedor.android.data.waitFor
import com.cymedor.android.features.home.HomeActivity
import com.cymedor.android.stubs.backend.BackendServer
import io.evdadex.android.Evdadex
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * The community tab of home (CommunityFragment and its nav graph) through CommunityViewModel,
 * the profile form's view model, CommunityApi and the backend stand-in.
 */
@RunWith(AndroidJUnit4::class)
class CommunityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    companion object {
        // A class rule starts once for all tests, so the server and the profiles it stores persist
        // from one test to the next.
        @ClassRule
        @JvmField
        val testBackend = TestBackend()
        private val backend get() = testBackend.server
    }

    @After
    fun tearDown() {
        Evdadex.signOut()
    }

    private fun signIn(phone: String): BackendServer.User {
        val user = backend.user(phone)
        // The backend user is set up before Evdadex.signIn, so these flags are already on the
        // server when the app runs with this session.
        user.onboardingRequired = false
        user.phoneVerified = true
        user.firstName = "Ann"
        Evdadex.signIn(phone)
        return user
    }

    /**
     * True when at least one node carries the text; unlike onNodeWithText, it does not fail when
     * there are none or several.
     */
    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun openCommunity(): ActivityScenario<HomeActivity> {
        val home = ActivityScenario.launch<HomeActivity>((app as AppNavigator).createHomeIntent(app))
        // Waits for a clickable node labelled Community before clicking, since it need not exist
        // right after launch.
        rule.waitFor { rule.onAllNodes(hasText("Community") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText("Community") and hasClickAction()).performClick()
        return home
    }

    private fun loadedUrl(scenario: ActivityScenario<HomeActivity>): String? {
        var url: String? = null
        // Runs on the activity's thread; the url var carries the result out of the lambda.
        scenario.onActivity { activity ->
            fun find(view: View): WebView? = view as? WebView
                ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
            // A depth-first search that checks each view before its children, in child order, and
            // takes the first WebView. Robolectric's shadow then gives the URL last passed to
            // loadUrl.
            url = find(activity.window.decorView)?.let { shadowOf(it).lastLoadedUrl }
        }
        return url
    }

    private fun fill(label: String, value: String) {
        // The field is found by its label and clicked to focus it; the node that accepts text and
        // shows that label then gets the value.
        rule.onNode(hasText(label) and hasClickAction()).performScrollTo().performClick()
        rule.onNode(hasSetTextAction() and hasText(label)).performTextInput(value)
    }

    @Test
    fun theLandingShowsTheProfileSavesAndTheCommunityOpens() {
        val user = signIn("+15551230301")
        openCommunity().use { home ->
            rule.waitFor { shown("Join the Community") && shown("Ready to connect?") }
            // Index 0 because the text appears on more than one node.
            rule.onAllNodesWithText("Join the Community")[0].performScrollTo().performClick()
            rule.waitFor { shown("Relationship to your recruit") }
            fill("City", "Columbia")
            fill("Name", "Ann Lee")
            rule.onNode(hasText("Relationship to your recruit") and hasClickAction()).performScrollTo().performClick()
            rule.onNodeWithText("Parent").performScrollTo().performClick()
            rule.onNodeWithText("Continue").performScrollTo().performClick()

            // The community page counts as open once a WebView has loaded a URL carrying the token
            // built from this user's id, with a trailing dot after the id.
            rule.waitFor { loadedUrl(home)?.contains("access_token=community.${user.id}.") == true }
            val profile = backend.community.profiles[user.id]!!
            assertEquals("Columbia", profile["city"])
            assertEquals("Parent", profile["relationship"])
            // The form fills no timezone, so a non-blank value shows the app supplied one.
            assertTrue(profile["timezone"].orEmpty().isNotBlank())
        }
        // A member who has seen the intro goes straight to the community.
        openCommunity().use { home ->
            rule.waitFor { loadedUrl(home)?.contains("access_token=community.${user.id}.") == true }
        }
    }

    @Test
    fun aProfileMissingARequiredFieldIsNotSaved() {
        val user = signIn("+15551230302")
        openCommunity().use {
            rule.waitFor { shown("Join the Community") }
            rule.onAllNodesWithText("Join the Community")[0].performScrollTo().performClick()
            rule.waitFor { shown("Relationship to your recruit") }
            fill("City", "Columbia")
            // With the name and relationship empty, Continue stays disabled, and the server holds
            // no profile for this user.
            rule.onNodeWithText("Continue").performScrollTo().assertIsNotEnabled()
            assertEquals(null, backend.community.profiles[user.id])
        }
    }
}
