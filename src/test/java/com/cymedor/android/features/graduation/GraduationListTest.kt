/*
 * Tests the graduation list activity in its weekly-updates and week-editing modes, against a
 * backend shared by the class. Each test signs in its own phone and adds two graduations whose
 * dates are set relative to today, so the week numbers shown stay the same whatever day the tests
 * run. rows lays out the RecyclerView at a fixed size and polls until at least one row appears,
 * then returns each row's name and details text; the tests call it before clicking any row.
 * tearDown signs out after every test.
 */
package com.cymedor.android.features.graduation

import android.content.Intent
import android.os.Looper
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymedor.android.R
import com.cymedor.android.common.login.model.Graduation
import com.cymedor.android.data.TestBackend
import com.cymedor.android.data.waitFor
import com.cymedor.android.data.model.GraduationListMode
import com.cymedor.android.features.torlenia.TorleNiaActivity
import com.cymedor.android.stubs.backend.BackendServer
import dialog.EditWeeksDialog
import io.evdadex.android.Evdadex
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** The graduations of the recruits a user follows, from the backend stand-in. */
@RunWith(AndroidJUnit4::class)
class GraduationListTest {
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

    /**
     * Taken once per test instance; the dates set in signInFollowingTwo and the later assertions
     * both use this value.
     */
    private val today = LocalDate.now()

    private fun signInFollowingTwo(phone: String): BackendServer.User {
        val user = backend.user(phone)
        Evdadex.signIn(phone)
        // Fifteen days into a ten-week track (70 days from start to end), expected to show as Week
        // 3; Lee sorts second by last name.
        backend.weeklyUpdates.addGraduation(user, "Sam", "Lee", "FJ", today.minusWeeks(2).minusDays(1), today.plusWeeks(8).minusDays(1))
        // One day in, expected to show as Week 1, and sorting first.
        backend.weeklyUpdates.addGraduation(user, "Kim", "Adams", "GL", today.minusDays(1), today.plusWeeks(9).minusDays(1))
        return user
    }

    private fun launch(mode: GraduationListMode) = ActivityScenario.launch<GraduationListActivity>(
        Intent(ApplicationProvider.getApplicationContext(), GraduationListActivity::class.java).putExtra("MODE", mode)
    )

    private fun rows(scenario: ActivityScenario<GraduationListActivity>): List<Pair<String, String>> {
        var rows = emptyList<Pair<String, String>>()
        rule.waitFor {
            scenario.onActivity { activity ->
                val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
                // Measured and laid out at a fixed 1080 by 1920 on each poll, so the RecyclerView
                // creates its child views under Robolectric.
                list.measure(0, 0); list.layout(0, 0, 1080, 1920)
                rows = (0 until list.childCount).map { i ->
                    val row = list.getChildAt(i)
                    row.findViewById<TextView>(R.id.tv_recruit_name).text.toString() to row.findViewById<TextView>(R.id.tv_recruit_details).text.toString()
                }
            }
            // An empty list keeps the poll going.
            rows.isNotEmpty()
        }
        return rows
    }

    @Test
    fun theGraduationsShowByLastNameAndOneOpensItsWeeklyUpdates() {
        signInFollowingTwo("+15551230401")
        launch(GraduationListMode.WEEKLY_UPDATES).use { scenario ->
            assertEquals(listOf("Adams, Kim" to "GL: Week 1", "Lee, Sam" to "FJ: Week 3"), rows(scenario))
            // Child 1 is "Lee, Sam" after the sort by last name.
            scenario.onActivity { it.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(1).findViewById<android.view.View>(R.id.cv_graduation).performClick() }
            scenario.onActivity { activity ->
                val started = shadowOf(activity).nextStartedActivity
                assertEquals(TorleNiaActivity::class.java.name, started.component!!.className)
                // The tapped graduation is passed as the GRADUATION parcelable extra.
                assertEquals("Lee", started.getParcelableExtra<Graduation>("GRADUATION")!!.recruitLastName)
            }
        }
    }

    @Test
    fun editingAGraduationsWeeksMovesItsGraduationDate() {
        val user = signInFollowingTwo("+15551230402")
        launch(GraduationListMode.GRADUATION_WEEK_EDITING).use { scenario ->
            rows(scenario)
            scenario.onActivity { it.findViewById<RecyclerView>(R.id.recyclerView).getChildAt(1).findViewById<android.view.View>(R.id.cv_graduation).performClick() }
            // Runs pending main-looper work so the EditWeeksDialog fragment is added before it is
            // looked up.
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { activity ->
                val dialog = activity.supportFragmentManager.fragments.filterIsInstance<EditWeeksDialog>().single().dialog!!
                // Seven weeks left: one less, then saved.
                dialog.findViewById<Button>(R.id.btn_decrement).performClick()
                assertEquals("6 weeks", dialog.findViewById<TextView>(R.id.tv_weeks).text.toString())
                dialog.findViewById<Button>(R.id.btn_confirm).performClick()
            }
            // The backend's own Graduation object, whose date the save is expected to change.
            val graduation = backend.weeklyUpdates.graduations[user.id]!!.first { it.recruitLastName == "Lee" }
            // Polls until the save reaches the backend and moves the date off its starting value.
            rule.waitFor { graduation.graduationDate != today.plusWeeks(8).minusDays(1) }
            // Six weeks left puts the graduation exactly six weeks from today.
            assertEquals(today.plusWeeks(6), graduation.graduationDate)

        }
    }
}
