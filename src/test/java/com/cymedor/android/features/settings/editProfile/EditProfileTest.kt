/*
 * Edits the profile through EditProfileActivity and its editors, and checks each change on the
 * backend. setUp names the backend account before every test. recruit() further makes the account
 * an Army trainee with an onboarding persona chain and sets the matching local CurrentUser. The
 * editor tests tap a row, and openEditor takes the intent that the tap started from the
 * application's shadow. The tests then launch that intent themselves and wait for the backend's
 * user or onboarding record to change.
 */
package com.cymedor.android.features.settings.editProfile

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import com.cymedor.android.common.login.model.MilitaryBranch
import com.cymedor.android.common.login.model.UserRole
import com.cymedor.android.common.user.network.model.CurrentUserModel
import com.cymedor.android.core_library.model.CurrentUser
import com.cymedor.android.features.settings.changeRank.ChangeRankActivity
import com.cymedor.android.data.SignedIn
import com.cymedor.android.data.TestBackend
import com.cymedor.android.data.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class EditProfileTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val phone = "+15551230099"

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
            lastName = "Lee"
        }
    }

    /**
     * A failed assertExists becomes false, so waitFor can keep polling.
     */
    private fun shown(text: String) = runCatching { rule.onNodeWithText(text).assertExists() }.isSuccess

    @Test
    fun aNewFirstNameIsSavedAndShown() {
        ActivityScenario.launch(EditProfileActivity::class.java).use {
            // The profile comes from the backend's account: the avatar shows its initials.
            rule.waitFor { shown("AL") }
            rule.onNodeWithText("First Name").performClick()
            rule.onNode(hasSetTextAction()).performTextReplacement("Jo")
            // Confirming the dialog sends the new first name to the backend.
            rule.onNodeWithText("OK").performClick()
            rule.waitFor { backend.user(phone).firstName == "Jo" }
            // The initials follow the saved name: the first letter of the new first name, then of
            // the unchanged last name.
            rule.waitFor { shown("JL") }
            // The local user model holds the new name too.
            assertEquals("Jo", CurrentUserModel.instance().mFirstName)
        }
    }

    /** A recruit preparing for basic with the Army, as onboarding left them. */
    private fun recruit() {
        // Role and branch go on the account and personas on its onboarding record; the persona
        // list is ordered, root first.
        backend.user(phone).apply { role = "TRAINEE"; branch = "ARMY" }
        backend.onboarding.of(backend.user(phone)).personas = listOf("RECRUIT", "FUTURE_RECRUIT", "ARMY")
        // The local current user matches the account: a trainee in the Army with the same phone.
        CurrentUser.setCurrent(CurrentUser("Ann", "Lee", null, null, false, UserRole.TRAINEE, MilitaryBranch.ARMY, phone, false, null, null))
    }

    /** Taps the profile's row with this label and returns the editor it starts. */
    private fun openEditor(label: String): Intent {
        rule.waitFor { shown(label) }
        rule.onNodeWithText(label).performScrollTo().performClick()
        val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        var started: Intent? = null
        // nextStartedActivity is read on each poll until the tap has started something; each read
        // also removes that start from the recorded ones.
        rule.waitFor { started = app.nextStartedActivity; started != null }
        return started!!
    }

    @Test
    fun aNewMilitaryStatusReplacesTheChainFromThatEntry() {
        recruit()
        // The profile screen is needed only for the intent, so it is closed before the editor is
        // launched.
        val editor = ActivityScenario.launch(EditProfileActivity::class.java).use { openEditor("Military Status") }
        assertEquals(EditPersonaActivity::class.java.name, editor.component!!.className)
        ActivityScenario.launchActivityForResult<EditPersonaActivity>(editor).use { scenario ->
            // The statuses under the root persona, by name.
            rule.waitFor { shown("Choose one") }
            rule.onNodeWithText("Choose one").performClick()
            rule.onNodeWithText("I served before").performClick()
            // A new status keeps the entries before it and replaces the rest, so [RECRUIT,
            // FUTURE_RECRUIT, ARMY] becomes [RECRUIT, PRIOR_SERVICE], dropping the old status and
            // the branch under it.
            rule.waitFor { backend.onboarding.of(backend.user(phone)).personas == listOf("RECRUIT", "PRIOR_SERVICE") && runCatching { scenario.result }.isSuccess }
            assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            // Another status leaves the branch under the old one to be chosen again.
            assertEquals(true, scenario.result.resultData.getBooleanExtra(EditPersonaActivity.EXTRA_BRANCH_RESET, false))
        }
    }

    @Test
    fun aRecruitingOfficePickedFromTheBranchsListIsSaved() {
        recruit()
        ActivityScenario.launch(EditProfileActivity::class.java).use {
            val editor = openEditor("Recruiting Station")
            assertEquals(EditRecruitingStationActivity::class.java.name, editor.component!!.className)
            ActivityScenario.launchActivityForResult<EditRecruitingStationActivity>(editor).use { scenario ->
                // The Army's offices by region, each named by locale and office.
                rule.waitFor { shown("Albany • Troy") }
                rule.onNodeWithText("Albany • Troy").performClick()
                // Picking the office stores its short code, 1A2, on the onboarding record, and the
                // editor finishes with a result.
                rule.waitFor { backend.onboarding.of(backend.user(phone)).depShortCode == "1A2" && runCatching { scenario.result }.isSuccess }
                assertEquals(Activity.RESULT_OK, scenario.result.resultCode)
            }
        }
    }

    @Test
    fun aRankPickedFromTheBranchsRankStructureIsSaved() {
        recruit()
        ActivityScenario.launch(EditProfileActivity::class.java).use {
            val editor = openEditor("Rank")
            assertEquals(ChangeRankActivity::class.java.name, editor.component!!.className)
            // Launched without asking for a result; only the saved rank is checked.
            ActivityScenario.launch<ChangeRankActivity>(editor).use {
                // The Army's enlisted ranks from the rank structure, on the first tab.
                rule.waitFor { shown("Private Second Class") }
                rule.onNodeWithText("Private Second Class").performClick()
                // The rank is stored on the account by its full name.
                rule.waitFor { backend.user(phone).rank == "Private Second Class" }
            }
        }
    }
}
