/*
 * Drives the muster tab of HomeActivity through Compose test rules, seeding users, onboarding
 * records and muster data on the class-wide TestBackend before each launch. signIn resets
 * CurrentUser, marks the backend user as onboarded and phone-verified with the given role and
 * personas, and then signs in through Evdadex; tearDown signs out again. openMuster waits for a
 * clickable Muster node, taps it and returns the scenario, which each test closes with use before
 * relaunching.
 */
package com.cymedor.android.muster

import android.app.Application
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.attribution.AppNavigator
import com.cymedor.android.core_library.model.CurrentUser
import com.cymedor.android.data.TestBackend
import com.cymedor.android.data.waitFor
import com.cymedor.android.features.home.HomeActivity
import com.cymedor.android.stubs.backend.BackendServer
import io.evdadex.android.Evdadex
import java.time.LocalDate
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/** Home's muster tab (LetterFragment and the muster graph) through its view models, repositories and the backend stand-in. */
@RunWith(AndroidJUnit4::class)
class MusterTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    companion object {
        @ClassRule
        @JvmField
        val testBackend = TestBackend()
        // As a getter, it reads testBackend.server each time it is used, not once when the
        // companion is initialized.
        private val backend get() = testBackend.server
    }

    @After
    fun tearDown() {
        Evdadex.signOut()
    }

    private fun signIn(phone: String, role: String, vararg personas: String): BackendServer.User {
        CurrentUser.setCurrent(null)
        val user = backend.user(phone)
        user.onboardingRequired = false
        user.phoneVerified = true
        user.role = role
        backend.onboarding.of(user).personas = personas.toList()
        Evdadex.signIn(phone)
        return user
    }

    /**
     * Matches the whole text exactly and is true for one or more such nodes, where onNodeWithText
     * would fail on none or on several.
     */
    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    private fun openMuster(): ActivityScenario<HomeActivity> {
        val home = ActivityScenario.launch<HomeActivity>((app as AppNavigator).createHomeIntent(app))
        // Requiring a click action keeps a non-clickable node with the same text from matching.
        rule.waitFor { rule.onAllNodes(hasText("Muster") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        rule.onNode(hasText("Muster") and hasClickAction()).performClick()
        return home
    }

    @Test
    fun aRecruiterSeesTheirRecruitsAndInvitesOne() {
        val recruiter = signIn("+15550007001", "RECRUITER", "RECRUITER_ROOT", "RECRUITER")
        backend.user("+15550007002").apply { firstName = "Sam"; lastName = "Ortiz" }
        // A ship date three days ahead falls in the 1–7 day band asserted below. The second
        // recruit has no ship date and shows that none is selected.
        backend.onboarding.of(backend.user("+15550007002")).shipDate = LocalDate.now().plusDays(3)
        backend.user("+15550007003").apply { firstName = "Kim"; lastName = "Park" }
        // Recruits are listed by id under the recruiter's id, and these two give the 2 RECRUITS
        // count.
        backend.muster.recruits[recruiter.id] = mutableListOf(backend.user("+15550007002").id, backend.user("+15550007003").id)

        openMuster().use {
            rule.waitFor { shown("2 RECRUITS") && shown("SEE ALL") }
            rule.onNodeWithText("SEE ALL").performClick()
            rule.waitFor { shown("Sam Ortiz") && shown("Kim Park") }
            rule.onNodeWithText("Shipping in 1–7 days").assertExists()
            rule.onNodeWithText("Ship date not selected").assertExists()
            rule.onNodeWithText("Sam Ortiz").performClick()
            rule.waitFor { shown("Recruit Details") && shown("+15550007002") }
        }
        openMuster().use {
            rule.waitFor { shown("2 RECRUITS") }
            rule.onNodeWithText("Share invite link").performScrollTo().performClick()
            // The code is M followed by the recruiter's id, left-padded with zeros to five
            // characters, so an id of 42 gives M00042. The invite link ends with the same code.
            val code = "M" + recruiter.id.padStart(5, '0')
            rule.waitFor { shown(code) && shown("https://cymedor.example/muster/$code") }
        }
    }

    @Test
    fun aRecruitTicksADocumentOnTheChecklist() {
        val recruit = signIn("+15550007011", "TRAINEE", "RECRUIT", "FUTURE_RECRUIT")
        recruit.branch = "ARMY"
        backend.onboarding.of(recruit).depShortCode = "1A1"

        openMuster().use {
            // The station chosen in onboarding, not the prompt to pick one.
            rule.waitFor { shown("1A1 • Albany • Albany Central") }
            assertFalse(shown("Select your recruiting station"))
            rule.waitFor { shown("DOCUMENTS") && shown("0/3 documents collected") }
            rule.onNodeWithText("DOCUMENTS").performClick()
            rule.waitFor { shown("IDENTIFICATION") }
            rule.onNodeWithText("IDENTIFICATION").performClick()
            rule.waitFor { shown("Birth certificate") && shown("Social Security card") }

            // The first toggleable node is taken to be the birth certificate, the first document
            // listed. The backend record is then looked up by its description to confirm that
            // choice.
            rule.onAllNodes(isToggleable())[0].performClick()
            rule.waitFor { shown("Success!") }
            val birthCertificate = backend.muster.documents[recruit.id]!!.first { it["description"]!!.jsonPrimitive.content == "Birth certificate" }
            // JSON primitive content is compared as text, so a stored boolean true reads as
            // "true".
            assertEquals("true", birthCertificate["completed"]!!.jsonPrimitive.content)
        }
    }
}
