/*
 * Tests a squad view model directly rather than through a screen: setUp starts a backend server,
 * builds Retrofit over it with TestGraph and signs a user in, and tearDown undoes both in reverse
 * order. ElraDorDetailsViewModel gets real services over that Retrofit, and its one-shot events
 * are read by running the main looper until one arrives.
 */
package com.cymedor.android.elrador

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.cymedor.android.common.di.CommonModule
import com.cymedor.android.data.TestGraph
import com.cymedor.android.elrador.ui.viewmodels.ElraDorDetailsViewModel
import com.cymedor.android.elrador.ui.viewmodels.SquadEvent
import com.cymedor.android.stubs.backend.Squad
import com.cymedor.android.stubs.backend.BackendServer
import io.evdadex.android.Evdadex
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SquadsTest {
    private val backend = BackendServer()
    private lateinit var app: Application
    private lateinit var retrofit: retrofit2.Retrofit

    @Before
    fun setUp() {
        app = ApplicationProvider.getApplicationContext()
        // The server starts before TestGraph builds the client over it.
        backend.start()
        retrofit = TestGraph(app).retrofit
        backend.user("+15550003333").onboardingRequired = false
        Evdadex.signIn("+15550003333")
    }

    @After
    fun tearDown() {
        Evdadex.signOut()
        backend.stop()
    }

    private fun service() = CommonModule.providesElraDorService(retrofit)

    /** The next event the view model sends, letting the main looper run its coroutines. */
    private fun <T : Any> next(events: Flow<T>): T {
        var result: T? = null
        val job = CoroutineScope(Dispatchers.Main.immediate).launch { result = events.first() }
        // Up to 500 rounds of idling with 10 ms sleeps, about five seconds, before giving up; the
        // return inside repeat leaves next() itself, since repeat is inline.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            result?.let { return it }
            Thread.sleep(10)
        }
        // Reached only on timeout: the collecting job is cancelled before the test fails.
        job.cancel()
        throw AssertionError("no event came")
    }

    /**
     * The saved-state values the view model reads: the squad id, with every flag false and
     * createdBy empty.
     */
    private fun detailRoute(squadId: Long) = SavedStateHandle(
        mapOf("squadId" to squadId, "showInvites" to false, "showDonate" to false, "createdBy" to "", "showInfoModal" to false)
    )

    private fun detailViewModel(squadId: Long) = ElraDorDetailsViewModel(
        detailRoute(squadId), service(), CommonModule.providesLetterRepository(CommonModule.providesLetterApiService(retrofit)),
        CommonModule.providesCymedorImageUploadManager(retrofit), CommonModule.providesUserApiService(retrofit),
    )

    @Test
    fun aMemberWhoIsNoAdminCannotDeleteTheSquad() {
        val me = backend.user("+15550003333").id
        val other = backend.user("+15550004444").id
        // The other user created and administers the squad; this user is only a member.
        Squad(77, "Family", other).apply { members[other] = "ADMIN"; members[me] = "MEMBER" }.also { backend.squads += it }
        val asMember = detailViewModel(77)
        asMember.deleteSquad()
        assertEquals(SquadEvent.Error("Only an admin can delete the squad"), next(asMember.eventChannel))
        // The refused delete leaves the squad on the server.
        assertEquals(1, backend.squads.size)
    }
}
