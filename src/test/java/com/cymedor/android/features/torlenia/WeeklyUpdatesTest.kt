/*
 * Drives the weekly update list and detail of TorleNiaActivity, with graduations set up on the
 * TestBackend. signIn signs the phone into the SDK and sets the local CurrentUser with the backend
 * account's id. followRecruit adds a ten-week graduation timed so that today falls in week 3.
 * pageOf reads the HTML the detail loaded into its WebView. The backend's consumed map records
 * which weeks were marked read, per user and base, and tearDown signs out after each test.
 */
package com.cymedor.android.features.torlenia

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.lifecycle.Lifecycle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymedor.android.core_library.model.CurrentUser
import com.cymedor.android.data.TestBackend
import com.cymedor.android.data.waitFor
import com.cymedor.android.features.letter.activities.LetterRecipientActivity
import com.cymedor.android.stubs.backend.BackendServer
import io.evdadex.android.Evdadex
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/**
 * Weekly updates from TorleNiaActivity as home's WEEKLY_UPDATES link starts it (no extras: the
 * user's first graduation), through TorleNiaListViewModel, the weekly update service and the
 * backend stand-in.
 */
@RunWith(AndroidJUnit4::class)
class WeeklyUpdatesTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    companion object {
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
        Evdadex.signIn(phone)
        val user = backend.user(phone)
        // The local user carries the backend account's id, which keys the consumed weeks that the
        // tests check.
        CurrentUser.setCurrent(CurrentUser("Ann", "Lee", null, null, false, null, null, phone, false, null, null, id = user.id))
        return user
    }

    /** A graduation at Fort Jackson (FJ) in its third week of ten. */
    private fun followRecruit(user: BackendServer.User, base: String = "FJ") {
        val today = LocalDate.now()
        // Start 2 weeks and 1 day ago, end 8 weeks less a day ahead: today is day 15 of the
        // training, which falls in week 3 (days 14 to 20).
        backend.weeklyUpdates.addGraduation(user, "Sam", "Lee", base, today.minusWeeks(2).minusDays(1), today.plusWeeks(8).minusDays(1))
    }

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun launch() = ActivityScenario.launch<TorleNiaActivity>(
        Intent(ApplicationProvider.getApplicationContext(), TorleNiaActivity::class.java)
    )

    /**
     * Null until a WebView exists and has had data loaded into it; the first WebView found in a
     * depth-first walk of the decor view is used.
     */
    private fun pageOf(scenario: ActivityScenario<TorleNiaActivity>): String? {
        var html: String? = null
        scenario.onActivity { activity ->
            fun find(view: View): WebView? = view as? WebView
                ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
            // Robolectric's WebView shadow keeps the last loadDataWithBaseURL call, whose data is
            // the page's HTML.
            html = find(activity.window.decorView)?.let { shadowOf(it).lastLoadDataWithBaseURL?.data }
        }
        return html
    }

    @Test
    fun theListShowsTheTrainingsWeeksAndAWeekOpens() {
        val user = signIn("+15551230201")
        followRecruit(user)
        launch().use { scenario ->
            rule.waitFor { shown("Drill and Ceremony") }
            rule.onNodeWithText("Drill and Ceremony").performClick()
            rule.waitFor { pageOf(scenario) != null }
            val page = pageOf(scenario)!!
            assertTrue(page, page.contains("Hi Ann, this week Sam moves on to week 3."))
            // Opening week 3 marks only that week as read for this user at FJ.
            rule.waitFor { backend.weeklyUpdates.consumed[user.id]?.get("FJ") == setOf(3) }

            // The detail's send-letter action starts the letter route's first step.
            rule.onNodeWithText("Send a letter").performClick()
            var started: Intent? = null
            rule.waitFor {
                // Keeps the first start seen, because each read of nextStartedActivity removes it.
                scenario.onActivity { started = started ?: shadowOf(it).nextStartedActivity }
                started != null
            }
            assertEquals(LetterRecipientActivity::class.java.name, started!!.component!!.className)
            // The user leaves for the letter flow and comes back: the letter flow is not started again.
            scenario.moveToState(Lifecycle.State.CREATED)
            scenario.moveToState(Lifecycle.State.RESUMED)
            rule.waitForIdle()
            // Nothing new was started after returning to RESUMED.
            scenario.onActivity { assertNull(shadowOf(it).nextStartedActivity) }
        }
    }

    @Test
    fun aLockedWeekShowsItIsNotAvailableAndWhenItUnlocksAndIsNotMarkedRead() {
        val user = signIn("+15551230202")
        followRecruit(user)
        launch().use { scenario ->
            rule.waitFor { shown("Rifle Marksmanship") }
            // Week 5, two weeks after the current one, as the list counts.
            rule.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("White Phase"))
            rule.onNodeWithText("White Phase").performClick()
            // Waits for the detail page to load and for the list to leave the screen.
            rule.waitFor { pageOf(scenario) != null && !shown("Rifle Marksmanship") }
            // The page's HTML escapes the apostrophe, so the check matches the escaped text.
            assertTrue(pageOf(scenario)!!.contains("This update isn&#39;t available yet."))
            // Week 5 minus the current week 3 gives 2 weeks.
            assertTrue(shown("Unlocks in 2 weeks"))
            // Still null, because opening a locked week records nothing for this user.
            assertEquals(null, backend.weeklyUpdates.consumed[user.id])
        }
    }

    @Test
    fun noGraduationShowsTheEmptyStateAndATrackWithoutUpdatesAnError() {
        signIn("+15551230203")
        launch().use {
            // With no graduation, the list shows its empty state.
            rule.waitFor { shown("Follow your recruit's training week by week.") }
        }
        // Same account, now with a graduation on base ZZ, for which the list cannot load updates.
        followRecruit(backend.user("+15551230203"), base = "ZZ")
        launch().use {
            rule.waitFor { shown("We couldn't load the weekly updates. Please try again.") }
            // Retry loads again and ends on the same error.
            rule.onNodeWithText("Retry").performClick()
            rule.waitFor { shown("We couldn't load the weekly updates. Please try again.") }
        }
    }
}
