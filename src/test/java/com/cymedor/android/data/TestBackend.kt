package com.cymedor.android.data

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.cymedor.android.core_library.model.CurrentUser
import com.cymedor.android.features.home.HomeActivity
import com.cymedor.android.features.startup.MainActivity
import com.cymedor.android.stubs.backend.BackendServer
import io.evdadex.android.Evdadex
import java.time.Duration
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * The backend stand-in for a test class (a @ClassRule): started before the class's first test,
 * so before the application builds its network client, and stopped after its last.
 */
class TestBackend : ExternalResource() {
    val server = BackendServer()

    override fun before() {
        server.start()
    }

    override fun after() {
        server.stop()
    }
}

/** Signs [phone] in through the sign-in SDK before each test and out after it (a @Rule). */
class SignedIn(private val phone: String) : ExternalResource() {
    override fun before() {
        Evdadex.signIn(phone)
    }

    override fun after() {
        Evdadex.signOut()
    }
}

/** The texts of the text views under [view], in layout order. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Waits up to ten seconds for [condition], running the main looper's due tasks before each check. */
fun ComposeTestRule.waitFor(condition: () -> Boolean) = waitUntil(10_000) {
    shadowOf(Looper.getMainLooper()).idle()
    condition()
}

/**
 * The intent by which the app started [activity], waited for while the main looper's time passes
 * (the screens' timed effects); activities started before it are skipped.
 */
fun ComposeTestRule.startedActivity(activity: Class<*>): Intent {
    val app = shadowOf(ApplicationProvider.getApplicationContext<Application>())
    var started: Intent? = null
    waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        while (started == null) started = (app.nextStartedActivity ?: break).takeIf { it.component?.className == activity.name }
        started != null
    }
    return started!!
}

/**
 * Home, as the app's start (MainActivity) hands the signed-in user over to it. The start reads the
 * user cached from the last session, a static that outlives each test's application: here one who
 * finished onboarding.
 */
fun ComposeTestRule.homeFromTheStart(): ActivityScenario<HomeActivity> {
    CurrentUser.setCurrent(CurrentUser("", "", null, null, false, null, null, null, false, null, null))
    return ActivityScenario.launch(MainActivity::class.java).use { ActivityScenario.launch(startedActivity(HomeActivity::class.java)) }
}

/** Home from the app's start, on its profile tab. */
fun ComposeTestRule.profileTabFromTheStart(): ActivityScenario<HomeActivity> {
    val home = homeFromTheStart()
    val profileTab = hasText("Profile") and hasClickAction()
    waitFor { onAllNodes(profileTab).fetchSemanticsNodes().isNotEmpty() }
    onNode(profileTab).performClick()
    return home
}

/** The start that the app restarted shows the landing ("Get Started"): nobody is signed in. */
fun ComposeTestRule.waitForTheLandingOnRestart() {
    ActivityScenario.launch<MainActivity>(startedActivity(MainActivity::class.java)).use {
        waitUntil(10_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            onAllNodes(hasText("Get Started")).fetchSemanticsNodes().isNotEmpty()
        }
    }
}
