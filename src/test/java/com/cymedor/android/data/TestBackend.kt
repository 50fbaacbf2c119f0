package com.cymedor.android.data

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.test.junit4.ComposeTestRule
import com.cymedor.android.stubs.backend.BackendServer
import io.evdadex.android.Evdadex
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
