/*
 * Drives the DEP Intel list, its category picker and the article screen through ActivityScenario,
 * against one backend shared by the class and with the user of a fixed phone signed in. Each test
 * first calls joinBranch, which sets that user's branch on the backend and then fetches the
 * current user through the app's own providers, so the branch is in place before any activity
 * launches. The activities are launched one by one, so the picker's result is handed back to the
 * list by hand through Robolectric's shadow. Lists are read from the RecyclerView's laid-out
 * children and polled with the compose rule until the expected count appears.
 */
package com.cymedor.android.features.dep

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymedor.android.R
import com.cymedor.android.common.di.CommonModule
import com.cymedor.android.data.SignedIn
import com.cymedor.android.data.TestBackend
import com.cymedor.android.data.TestGraph
import com.cymedor.android.data.waitFor
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
class DepIntelTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * One number keys both the SignedIn rule and every backend.user lookup, so the tests edit the
     * same user the app is signed in as.
     */
    private val phone = "+15551230515"

    @get:Rule
    val signedIn = SignedIn(phone)

    companion object {
        // A class rule, so a single TestBackend serves both tests of the class.
        @ClassRule
        @JvmField
        val testBackend = TestBackend()
        private val backend get() = testBackend.server
    }

    private fun joinBranch(branch: String) = runBlocking {
        backend.user(phone).branch = branch
        // The signed-in user as the app caches it from meV2.
        val app = ApplicationProvider.getApplicationContext<Application>()
        // The Retrofit instance, API service, user repository and user data repository are built
        // by hand from the providers, in that order, on TestGraph's OkHttp client.
        val retrofit = CommonModule.providesRetrofit(TestGraph(app).okHttpClient)
        CommonModule.providesUserDataRepository(CommonModule.providesUserRepository(CommonModule.providesUserApiService(retrofit)))
            .fetchCurrentUserDataV2()
        // Makes runBlocking, and so joinBranch, return Unit rather than the fetch's result.
        Unit
    }

    private fun waitFor(condition: () -> Boolean) = rule.waitFor(condition)

    /**
     * Only children the RecyclerView has created are seen, and views without the given TextView
     * are dropped; texts relies on that filter for its non-null findViewById.
     */
    private fun RecyclerView.rows(textId: Int): List<View> = (0 until childCount).map { getChildAt(it) }
        .filter { it.findViewById<TextView>(textId) != null }

    private fun RecyclerView.texts(textId: Int) = rows(textId).map { it.findViewById<TextView>(textId).text.toString() }

    @Test
    fun aPickedCategoryListsItsArticlesInOrderAndOneOpens() {
        joinBranch("ARMY")
        ActivityScenario.launch(DepIntelListActivity::class.java).use { list ->
            lateinit var articles: RecyclerView
            list.onActivity { articles = it.findViewById(R.id.rv_dep_intel) }
            // ARMY with no category picked lists four articles, in the order asserted next.
            waitFor { articles.childCount == 4 }
            assertEquals(listOf("Your First Week at Reception", "What to Pack for Basic Training", "Passing the Fitness Test", "Why Letters From Home Matter"),
                articles.texts(R.id.tv_dep_intel_article_title))

            // The category picker, from the list's button, with the branch's categories.
            lateinit var pickerIntent: Intent
            list.onActivity {
                it.findViewById<View>(R.id.btn_show_all_categories).performClick()
                // The click only records the start; the intent is kept to launch the picker and
                // later to match its result.
                pickerIntent = shadowOf(it).nextStartedActivityForResult.intent
            }
            // launchActivityForResult lets picker.result return the result the picker set before
            // finishing.
            val picked = ActivityScenario.launchActivityForResult<DepIntelCategoriesActivity>(pickerIntent).use { picker ->
                picker.onActivity {
                    val chips = it.findViewById<RecyclerView>(R.id.rv_dep_categories)
                    waitFor { chips.childCount == 4 }
                    (0 until 4).map { i -> chips.getChildAt(i) as TextView }.first { chip -> chip.text == "Fitness" }.performClick()
                    it.findViewById<View>(R.id.btn_done).performClick()
                }
                picker.result
            }
            assertEquals(Activity.RESULT_OK, picked.resultCode)
            // The scenarios are separate, so the result is delivered to the list with the same
            // intent it started, as if the picker had returned to it.
            list.onActivity { shadowOf(it).receiveResult(pickerIntent, Activity.RESULT_OK, picked.resultData) }
            // With Fitness picked, only one article is left.
            waitFor { articles.childCount == 1 }
            assertEquals(listOf("Passing the Fitness Test"), articles.texts(R.id.tv_dep_intel_article_title))

            // Opening it shows the article and records it as read for the user's branch.
            lateinit var articleIntent: Intent
            list.onActivity {
                // single() fails if the filter left any row but that one.
                articles.rows(R.id.tv_dep_intel_article_title).single().findViewById<View>(R.id.cv_dep_intel_article).performClick()
                articleIntent = shadowOf(it).nextStartedActivity
            }
            ActivityScenario.launch<DepIntelArticleActivity>(articleIntent).use { article ->
                article.onActivity {
                    // The article body is read from the last loadDataWithBaseURL call made on the
                    // WebView.
                    val html = shadowOf(it.findViewById<WebView>(R.id.wv_content)).lastLoadDataWithBaseURL.data
                    assertTrue(html, html.contains("<h1>Passing the Fitness Test</h1>"))
                }
                // The read is recorded on the backend after the screen opens, so the test polls
                // for the user's entry before checking it.
                waitFor { backend.dep.read[backend.user(phone).id] != null }
                // Keyed by the lower-case branch name, though joinBranch set "ARMY", and holding
                // the article id 3.
                assertEquals(mapOf("army" to setOf(3)), backend.dep.read[backend.user(phone).id])
            }
        }
    }

    @Test
    fun articlesReadBeforeShowReadAndABranchWithoutATrackShowsTheLoadError() {
        joinBranch("NAVY")
        // Article 2 of the navy track is marked read before the list loads.
        backend.dep.read[backend.user(phone).id] = mutableMapOf("navy" to linkedSetOf(2))
        ActivityScenario.launch(DepIntelListActivity::class.java).use { list ->
            list.onActivity {
                val articles = it.findViewById<RecyclerView>(R.id.rv_dep_intel)
                waitFor { articles.childCount == 3 }
                // Unread articles carry the unread marker, read ones the chevron.
                val markers = articles.rows(R.id.tv_dep_intel_article_title).map { row -> shadowOf(row.findViewById<ImageView>(R.id.iv_status_indicator).drawable).createdFromResId }
                // Exactly one row, the second, is expected as read, matching the single id in the
                // read set.
                assertEquals(listOf(R.drawable.ic_unread_indicator, R.drawable.ic_action_chevron_right, R.drawable.ic_unread_indicator), markers)
            }
        }

        // A second join in the same test moves the user to a branch with no track, so the list
        // shows an AlertDialog instead of rows.
        joinBranch("SPACEFORCE")
        ActivityScenario.launch(DepIntelListActivity::class.java).use {
            // Polled, because the dialog appears only after the load fails.
            waitFor { ShadowDialog.getLatestDialog() is AlertDialog }
            assertEquals("DEP Intel could not be loaded. Check your connection and try again.",
                ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        }
    }
}
