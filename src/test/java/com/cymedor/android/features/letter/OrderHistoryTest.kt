/*
 * Checks that the order history screen lists the signed-in user's orders newest first and loads a
 * second page when scrolled to the end. The class rule's test backend serves every test in the
 * class. The SignedIn rule and setUp give the app a session and a current user tied to the backend
 * user with the same phone, and tearDown clears that user again. The test files twelve orders on
 * the backend and reads back their order numbers in filing order. It then launches the activity
 * and drives its Compose list through the empty compose rule, which attaches to whatever activity
 * the scenario starts.
 */
package com.cymedor.android.features.letter

import android.content.Intent
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performScrollToIndex
import androidx.compose.ui.test.performScrollToNode
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.cymedor.android.core_library.model.CurrentUser
import com.cymedor.android.data.SignedIn
import com.cymedor.android.data.TestBackend
import com.cymedor.android.data.waitFor
import com.cymedor.android.features.orderHistory.OrderHistoryActivity
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Before
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class OrderHistoryTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val phone = "+15551230101"

    @get:Rule
    val signedIn = SignedIn(phone)

    companion object {
        @ClassRule
        @JvmField
        val testBackend = TestBackend()
        // A getter rather than a stored value, so each use reads the server from the class rule
        // while it is running.
        private val backend get() = testBackend.server
    }

    @Before
    fun setUp() {
        // The current user carries the backend user's id, which is the same id the orders in the
        // test are filed under.
        val user = backend.user(phone)
        CurrentUser.setCurrent(CurrentUser("Ann", "Lee", null, null, false, null, null, phone, false, null, null, id = user.id))
    }

    @After
    fun tearDown() {
        // setCurrent is called on the type itself, so the value outlives the activity; clearing it
        // keeps one test's user out of the next.
        CurrentUser.setCurrent(null)
    }

    /**
     * Returns false instead of failing when no node has the text, so it can be polled inside
     * waitFor.
     */
    private fun shown(text: String) = rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun theUsersOrdersAreListedPageByPage() {
        val user = backend.user(phone)
        // day runs 0 to 11, so order n = day + 1 gets amount 100 × n and a timestamp on day n; the
        // twelfth, newest order has 1200 cents, which the screen shows as $12.00.
        repeat(12) { day ->
            backend.credits.recordOrder(backend, user, "${day + 1} Letters", 100 * (day + 1), "4242", "2026-11-%02dT10:00:00".format(day + 1))
        }
        // numbers keeps the backend's stored order, so first is the oldest filed order and last
        // the newest; getValue throws if the user has no history.
        val numbers = backend.credits.orderHistory.getValue(user.id).map { it["orderNumber"]!!.jsonPrimitive.content }

        // As the profile settings' order history row starts it.
        val intent = Intent(ApplicationProvider.getApplicationContext(), OrderHistoryActivity::class.java)
        ActivityScenario.launch<OrderHistoryActivity>(intent).use {
            // Newest first: the last order filed heads the first page; the oldest comes with the next page.
            rule.waitFor { shown("Order #${numbers.last()}") }
            rule.onNodeWithText("$12.00").assertExists()
            // Reaching the end of the first page asks for the next one.
            rule.onNode(hasScrollAction()).performScrollToIndex(10)
            // performScrollToNode throws while the oldest order is not yet in the list, so
            // runCatching turns each failure into false and waitFor retries until the next page
            // has brought it in.
            rule.waitFor { runCatching { rule.onNode(hasScrollAction()).performScrollToNode(hasText("Order #${numbers.first()}")) }.isSuccess }
            // The second-filed order must also be in the list once paging is done.
            rule.onNodeWithText("Order #${numbers[1]}").assertExists()
        }
    }
}
