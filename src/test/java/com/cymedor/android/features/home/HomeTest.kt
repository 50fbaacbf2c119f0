/*
 * Opens HomeActivity under Robolectric for a user whose backend record, before each test, needs no
 * onboarding and has a verified phone. openHome starts home either from the application's
 * AppNavigator intent or by launching MainActivity with a VIEW link and then launching the
 * HomeActivity intent it started. Checks go through Compose semantics nodes for tabs, the
 * dashboard and the feeds, through the fragment in fl_content, and through Robolectric's queue of
 * started activities, drained with generateSequence. Tests that add graduations or video ads to
 * the class-wide backend remove them in finally, while Iterable messages are put straight into the
 * SDK's managers.
 */
package com.cymedor.android.features.home

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performSemanticsAction
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.attribution.AppNavigator
import app.fragment.WalletHostFragment
import app.player.view.PlayerView
import app.letter.LetterFragment
import app.session.SessionPreferences
import app.squads.SquadsFragment
import com.cymedor.android.R
import com.cymedor.android.data.SignedIn
import com.cymedor.android.data.TestBackend
import com.cymedor.android.data.startedActivity
import com.cymedor.android.data.waitFor
import com.cymedor.android.features.elrador.newprofile.ProfileSettingsFragment
import com.cymedor.android.features.home.letterDashboard.LetterDashboardFragment
import com.cymedor.android.features.letter.history.LetterHistoryActivity
import com.cymedor.android.features.newsletter.management.NewsletterManagementActivity
import com.cymedor.android.features.phoneverification.ui.legacy.VerificationNumberActivity
import com.cymedor.android.features.startup.MainActivity
import com.cymedor.android.features.webviews.WebViewActivity
import com.cymedor.android.stubs.backend.publishArticle
import com.cymedor.android.stubs.backend.sentLetter
import com.iterable.iterableapi.EmbeddedMessageElements
import com.iterable.iterableapi.EmbeddedMessageMetadata
import com.iterable.iterableapi.IterableApi
import com.iterable.iterableapi.IterableEmbeddedMessage
import com.iterable.iterableapi.IterableInAppMessage
import community.CommunityFragment
import io.evdadex.android.Evdadex
import java.time.LocalDate
import java.util.Date
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import newsfeed.NewsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Home as the app opens it for a signed-in user: its tabs and its links. */
@RunWith(AndroidJUnit4::class)
class HomeTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val phone = "+15550006666"
    /**
     * A getter, so each use reads the current application context.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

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
        // Tests that need another state, such as an unverified phone, change it after this runs.
        backend.user(phone).apply { onboardingRequired = false; phoneVerified = true }
    }

    private fun waitFor(condition: () -> Boolean) = rule.waitFor(condition)

    /** Home as the app's navigator opens it, or as the start hands it a link that opened the app. */
    private fun openHome(link: String? = null): ActivityScenario<HomeActivity> {
        // The application must implement AppNavigator for this cast to succeed.
        if (link == null) return ActivityScenario.launch((app as AppNavigator).createHomeIntent(app))
        // Home is launched from the intent MainActivity started, and MainActivity's scenario is
        // closed only after that launch.
        return ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW, Uri.parse(link), app, MainActivity::class.java))
            .use { ActivityScenario.launch(rule.startedActivity(HomeActivity::class.java)) }
    }

    private fun ActivityScenario<HomeActivity>.content(): Fragment? {
        var fragment: Fragment? = null
        // onActivity runs the block before returning, so fragment is set when it is read; it stays
        // null if nothing is in fl_content.
        onActivity { fragment = it.supportFragmentManager.findFragmentById(R.id.fl_content) }
        return fragment
    }

    /**
     * hasClickAction keeps the match to the tab when the same text also appears on nodes that
     * cannot be clicked.
     */
    private fun tab(label: String) = rule.onNode(hasText(label) and hasClickAction()).performClick()

    @Test
    fun dashboardShowsTheUsersLettersAndCredits() {
        // Expected on the dashboard as "3 letter credits".
        backend.user(phone).credits = 3
        backend.sentLetter(phone, "Sam Rivera")
        openHome().use {
            waitFor { rule.onAllNodes(hasText("3 letter credits")).fetchSemanticsNodes().isNotEmpty() }
            // The recipient's name is matched as a substring, since it sits inside a longer text.
            waitFor { rule.onAllNodes(hasText("Sam Rivera", substring = true)).fetchSemanticsNodes().isNotEmpty() }
            // The latest letter's View all opens the history's list.
            rule.onNodeWithText("View all letters").performScrollTo().performClick()
            val history = rule.startedActivity(LetterHistoryActivity::class.java)
            // No letter extra, so the history opens on its list rather than on one letter.
            assertFalse(history.hasExtra("letter"))
        }
        // The fetched user's flags are in the session for the screens that read them.
        val session = SessionPreferences(app).prefs
        // The defaults are the opposite of the expected values, so a missing key fails the check.
        assertFalse(session.getBoolean("onboarding_required", true))
        assertTrue(session.getBoolean("phone_verified", false))
    }

    @Test
    fun theWeekChosenAfterWrongWeekIsSavedAsTheWeeksLeft() {
        val user = backend.user(phone)
        val today = LocalDate.now()
        // A ten-week track fifteen days in, which the sheet shows as Week 3 of 10.
        val graduation = backend.weeklyUpdates.addGraduation(user, "Sam", "Lee", "FJ", today.minusWeeks(2).minusDays(1), today.plusWeeks(8).minusDays(1))
        try {
            openHome().use {
                waitFor { rule.onAllNodes(hasText("Wrong week? Change it")).fetchSemanticsNodes().isNotEmpty() }
                rule.onNodeWithText("Wrong week? Change it").performScrollTo().performClick()
                waitFor { rule.onAllNodes(hasText("Week 3 of 10")).fetchSemanticsNodes().isNotEmpty() }
                // Clicked through their semantics: the small test screen may leave them outside the sheet.
                rule.onNode(hasContentDescription("Next week") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
                // Next week moves the choice from Week 3 to Week 4.
                waitFor { rule.onAllNodes(hasText("Week 4 of 10")).fetchSemanticsNodes().isNotEmpty() }
                rule.onNode(hasText("Save") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
                // Week 4 of 10 leaves six weeks until graduation.
                waitFor { graduation.graduationDate != today.plusWeeks(8).minusDays(1) }
                assertEquals(today.plusWeeks(6), graduation.graduationDate)
            }
        } finally {
            // Removed even when an assertion fails, since the backend outlives this test.
            backend.weeklyUpdates.graduations.remove(user.id)
        }
    }

    @Test
    fun anUnverifiedUserIsSentToVerifyTheirPhoneOnceAWeek() {
        backend.user(phone).phoneVerified = false
        var verification: Intent? = null
        openHome().use { home ->
            waitFor {
                // nextStartedActivity removes each intent it returns and the sequence stops at
                // null, so a found intent is kept with ?: across polls instead of being searched
                // for again.
                verification = verification ?: generateSequence { shadowOf(app).nextStartedActivity }
                    .firstOrNull { it.component?.className == VerificationNumberActivity::class.java.name }
                verification != null
            }
            // Home finishes once it has sent the user off to verify.
            home.onActivity { assertTrue(it.isFinishing) }
        }
        // Home was not opened from onboarding, so the number may be skipped.
        ActivityScenario.launch<VerificationNumberActivity>(verification!!).use {
            // A clickable Skip shows the screen lets the user leave the number unverified.
            waitFor { rule.onAllNodes(hasText("Skip") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        }
        // Within the week home stays once the user is fetched again.
        val session = SessionPreferences(app).prefs
        // commit writes synchronously, so the flag is true before home starts.
        session.edit().putBoolean("phone_verified", true).commit()
        openHome().use { home ->
            waitFor { !session.getBoolean("phone_verified", true) }
            // Runs pending main-looper work so any start home would make is already queued before
            // the queue is drained.
            shadowOf(Looper.getMainLooper()).idle()
            // Drains the queue and fails if any queued start is for the verification screen.
            assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.none { it.component?.className == VerificationNumberActivity::class.java.name })
            home.onActivity { assertFalse(it.isFinishing) }
        }
    }

    @Test
    fun dashboardShowsTheEmbeddedMessagesOfEachPlacement() {
        val messages = IterableApi.getInstance().embeddedManager
        // Placements 1 to 3, one titled message each, with ids m1 to m3.
        listOf(1L to "Alert for you", 2L to "A message for you", 3L to "An ad for you").forEach { (placement, title) ->
            messages.addMessage(IterableEmbeddedMessage(EmbeddedMessageMetadata("m$placement", placement), EmbeddedMessageElements(title = title)))
        }
        openHome().use {
            listOf("Alert for you", "A message for you", "An ad for you").forEach { title ->
                waitFor { rule.onAllNodes(hasText(title)).fetchSemanticsNodes().isNotEmpty() }
            }
        }
    }

    @Test
    fun eachTabShowsItsScreen() {
        openHome().use { home ->
            waitFor { rule.onAllNodes(hasText("Letters")).fetchSemanticsNodes().isNotEmpty() }
            tab("Profile")
            // The tab swaps the fragment in fl_content; waitFor polls until the swap is committed.
            waitFor { home.content() is ProfileSettingsFragment }
            tab("Squads")
            waitFor { home.content() is SquadsFragment }
        }
        // A recruiter has the muster tab in the squads' place.
        backend.user("+15550006667").apply { onboardingRequired = false; phoneVerified = true }
        // The RECRUITER persona is what gives this second user the Muster tab checked next.
        backend.onboarding.of(backend.user("+15550006667")).personas = listOf("RECRUITER")
        // Signs the second user in directly, after the first home scenario has closed.
        Evdadex.signIn("+15550006667")
        openHome().use { home ->
            waitFor { rule.onAllNodes(hasText("Muster") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
            tab("News")
            waitFor { home.content() is NewsFragment }
            tab("Community")
            waitFor { home.content() is CommunityFragment }
            tab("Letters")
            waitFor { home.content() is LetterDashboardFragment }
            tab("Muster")
            // Muster shows LetterFragment in the content frame.
            waitFor { home.content() is LetterFragment }
        }
    }

    @Test
    fun theInboxListsTheMessagesNewestFirstAndOpeningOneMarksItRead() {
        val inbox = IterableApi.getInstance().inAppManager
        // Dated three days back: 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms before now.
        inbox.addMessage(IterableInAppMessage("older", IterableInAppMessage.InboxMetadata("Welcome to Cymedor", "", null), Date(System.currentTimeMillis() - 3 * 24 * 60 * 60 * 1000L)))
        inbox.addMessage(IterableInAppMessage("newer", IterableInAppMessage.InboxMetadata("Your letter is on its way!", "", null), Date()))
        openHome().use {
            waitFor { rule.onAllNodes(hasContentDescription("Inbox") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
            rule.onNode(hasContentDescription("Inbox") and hasClickAction()).performClick()
            waitFor { rule.onAllNodes(hasText("Welcome to Cymedor")).fetchSemanticsNodes().isNotEmpty() }
            // Both titles are matched in one query, so the order of the result gives their order
            // on screen.
            val titles = rule.onAllNodes(hasText("Welcome to Cymedor") or hasText("Your letter is on its way!")).fetchSemanticsNodes()
            assertEquals(listOf("Your letter is on its way!", "Welcome to Cymedor"), titles.map { it.config[SemanticsProperties.Text].first().text })
            // A message seconds old shows "Just now".
            rule.onNodeWithText("Just now").assertExists()
            // Only the older message is opened, so only it should turn read.
            rule.onNodeWithText("Welcome to Cymedor").performClick()
            // Polled until the opened message reports read; the other one must stay unread.
            waitFor { inbox.getInboxMessages().first { it.messageId == "older" }.isRead }
            assertFalse(inbox.getInboxMessages().first { it.messageId == "newer" }.isRead)
        }
    }

    @Test
    fun newsTabListsTheArticlesNewestFirstPageByPageAndOpensOne() {
        // Ten to a page: the oldest of eleven is on the second.
        (1..10).forEach { backend.publishArticle("Article $it", "https://news.example/$it") }
        // Published after the ten, it is expected on the first page, while Article 1 appears only
        // after Next.
        backend.publishArticle("Graduation week at Fort Jackson", "https://news.example/graduation")
        openHome().use { home ->
            waitFor { rule.onAllNodes(hasText("News")).fetchSemanticsNodes().isNotEmpty() }
            tab("News")
            waitFor { rule.onAllNodes(hasText("Graduation week at Fort Jackson")).fetchSemanticsNodes().isNotEmpty() }
            rule.onNodeWithText("Graduation week at Fort Jackson").performClick()
            waitFor {
                // startsWith lets the opened URL carry more than the published link.
                generateSequence { shadowOf(app).nextStartedActivity }
                    .any { it.component?.className == WebViewActivity::class.java.name && it.getStringExtra("webViewUrl")!!.startsWith("https://news.example/graduation") }
            }
            // Scrolls the list that holds the first page down to its Next button.
            rule.onNode(hasScrollToNodeAction() and hasAnyDescendant(hasText("Graduation week at Fort Jackson"))).performScrollToNode(hasText("Next"))
            rule.onNodeWithText("Next").performClick()
            waitFor { rule.onAllNodes(hasText("Article 1")).fetchSemanticsNodes().isNotEmpty() }
        }
    }

    @Test
    fun newsTabShowsAVideoAdOnThePlayerView() {
        backend.publishArticle("Boot camp packing list", "https://news.example/packing")
        backend.publishArticle("Letters that lift spirits", "https://news.example/letters")
        // One video ad in the backend's ads list, which the feed loads apart from the articles.
        backend.videoAds += buildJsonObject {
            put("id", "ad-1")
            put("mediaId", "m3dia1d")
            put("title", "Ship out ready")
            put("createdAt", "2025-01-01T00:00:00Z")
            put("updatedAt", "2025-01-01T00:00:00Z")
            put("callToActionUrl", "https://ads.example/learn")
        }
        try {
            openHome().use { home ->
                waitFor { rule.onAllNodes(hasText("News")).fetchSemanticsNodes().isNotEmpty() }
                tab("News")
                waitFor { rule.onAllNodes(hasText("Letters that lift spirits")).fetchSemanticsNodes().isNotEmpty() }
                // The video ad follows the second article, newest first, once the ads are fetched.
                val feed = hasScrollToNodeAction() and (hasAnyDescendant(hasText("Letters that lift spirits")) or
                    hasAnyDescendant(hasText("Boot camp packing list")) or hasAnyDescendant(hasText("Next")))
                // performScrollToNode throws while no Learn More node exists, so runCatching turns
                // it into a poll until the ad is in the feed.
                waitFor { runCatching { rule.onNode(feed).performScrollToNode(hasText("Learn More")) }.isSuccess }
                assertTrue(rule.onAllNodes(hasText("Ad")).fetchSemanticsNodes().isNotEmpty())
                home.onActivity { activity ->
                    fun View.tree(): Sequence<View> = sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.tree() } ?: emptySequence())
                    // Walks the whole view tree under the decor view, depth first, to find the
                    // first PlayerView.
                    val playerView = activity.window.decorView.tree().filterIsInstance<PlayerView>().first()
                    // The player and its controls are expected to be set up once the ad is shown.
                    assertNotNull(playerView.cachedPlayer)
                    assertNotNull(playerView.controlsContainer)
                }
            }
        } finally {
            // Cleared so later tests in the class see no ads.
            backend.videoAds.clear()
        }
    }

    @Test
    fun linksOpenTheirScreens() {
        // The gift-card path shows the wallet in home's content frame.
        openHome("exampleapp://open/cymedor-gift-card").use { home ->
            waitFor { home.content() is WalletHostFragment }
        }
        // This link starts a separate activity rather than switching a tab.
        openHome("exampleapp://open/newsletters/manage").use {
            waitFor {
                generateSequence { shadowOf(app).nextStartedActivity }
                    .any { it.component?.className == NewsletterManagementActivity::class.java.name }
            }
        }
        // The badge link lands on the profile settings fragment.
        openHome("exampleapp://open/profile/badge/7").use { home ->
            waitFor { home.content() is ProfileSettingsFragment }
        }
        // A link that names no screen is handed back to the system; the user stays on home.
        openHome("exampleapp://open/leads/unknown").use { home ->
            waitFor {
                // The started activities are searched for a VIEW intent that carries the unchanged
                // link.
                generateSequence { shadowOf(app).nextStartedActivity }
                    .any { it.action == Intent.ACTION_VIEW && it.dataString == "exampleapp://open/leads/unknown" }
            }
            // Home keeps showing its default letters dashboard.
            waitFor { home.content() is LetterDashboardFragment }
            home.onActivity { assertFalse(it.isFinishing) }
        }
    }
}
