package com.cymedor.android.features.letter

import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performScrollToIndex
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymedor.android.core_library.model.CurrentUser
import com.cymedor.android.features.orderHistory.OrderHistoryActivity
import com.cymedor.android.stubs.backend.BackendServer
import io.evdadex.android.Evdadex
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.AfterClass
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class OrderHistoryTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val phone = "+15551230101"

    companion object {
        private val backend = BackendServer()

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            backend.start()
        }

        @JvmStatic
        @AfterClass
        fun stopBackend() {
            backend.stop()
        }
    }

    @Before
    fun setUp() {
        Evdadex.signIn(phone)
        val user = backend.user(phone)
        CurrentUser.setCurrent(CurrentUser("Ann", "Lee", null, null, false, null, null, phone, false, null, null, id = user.id))
    }

    @After
    fun tearDown() {
        Evdadex.signOut()
        CurrentUser.setCurrent(null)
    }

    private fun waitFor(condition: () -> Boolean) = rule.waitUntil(10_000) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theUsersOrdersAreListedPageByPage() {
        val user = backend.user(phone)
        repeat(12) { day ->
            backend.credits.recordOrder(backend, user, "${day + 1} Letters", 100 * (day + 1), "4242", "2026-11-%02dT10:00:00".format(day + 1))
        }
        val numbers = backend.credits.orderHistory.getValue(user.id).map { it["orderNumber"]!!.jsonPrimitive.content }

        // As the profile settings' order history row starts it.
        val intent = Intent().setClassName(ApplicationProvider.getApplicationContext(), "com.cymedor.android.features.orderHistory.OrderHistoryActivity")
        ActivityScenario.launch<OrderHistoryActivity>(intent).use {
            // Newest first: the last order filed heads the first page; the oldest comes with the next page.
            waitFor { shown("Order #${numbers.last()}") }
            // Reaching the end of the first page asks for the next one.
            rule.onNode(hasScrollAction()).performScrollToIndex(10)
            waitFor { runCatching { rule.onNode(hasScrollAction()).performScrollToNode(hasText("Order #${numbers.first()}")) }.isSuccess }
            rule.onNodeWithText("Order #${numbers[1]}").assertExists()
        }
    }
}
