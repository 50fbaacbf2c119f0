package com.cymedor.android.elrador

import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.cymedor.android.common.data.prefs.PendingSquadInviteStore
import com.cymedor.android.common.di.CommonModule
import com.cymedor.android.data.TestGraph
import com.cymedor.android.elrador.ui.viewmodels.ElraDorCreateViewModel
import com.cymedor.android.elrador.ui.viewmodels.ElraDorDetailsViewModel
import com.cymedor.android.elrador.ui.viewmodels.ElraDorListViewModel
import com.cymedor.android.elrador.ui.viewmodels.ElraDorMembersListViewModel
import com.cymedor.android.elrador.ui.viewmodels.SquadEvent
import com.cymedor.android.common.data.network.isSuccess
import com.cymedor.android.stubs.backend.Squad
import com.cymedor.android.elrador.ui.viewmodels.JoinSquadResult
import com.cymedor.android.elrador.ui.viewmodels.SquadCreateResult
import com.cymedor.android.stubs.backend.BackendServer
import io.evdadex.android.Evdadex
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            result?.let { return it }
            Thread.sleep(10)
        }
        job.cancel()
        throw AssertionError("no event came")
    }

    private fun detailRoute(squadId: Long) = SavedStateHandle(
        mapOf("squadId" to squadId, "showInvites" to false, "showDonate" to false, "createdBy" to "", "showInfoModal" to false)
    )

    private fun detailViewModel(squadId: Long) = ElraDorDetailsViewModel(
        detailRoute(squadId), service(), CommonModule.providesLetterRepository(CommonModule.providesLetterApiService(retrofit)),
        CommonModule.providesCymedorImageUploadManager(retrofit), CommonModule.providesUserApiService(retrofit),
    )

    /** Runs the main looper until [condition] holds. */
    private fun awaitThat(condition: () -> Boolean) {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }

    private fun squadOf(vararg members: Pair<String, String>) =
        Squad(77, "Family", members.first().first).apply { members.forEach { (id, role) -> this.members[id] = role } }
            .also { backend.squads += it }

    @Test
    fun anAdminRenamesAndDeletesASquadWhileAMemberCannotDelete() {
        val me = backend.user("+15550003333").id
        val other = backend.user("+15550004444").id
        val squad = squadOf(other to "ADMIN", me to "MEMBER")
        val asMember = detailViewModel(77)
        asMember.deleteSquad()
        assertEquals(SquadEvent.Error("Only an admin can delete the squad"), next(asMember.eventChannel))

        squad.members[me] = "ADMIN"
        val details = detailViewModel(77)
        details.getElraDorDetail()
        awaitThat { details.elraDorDetail.value.value?.squadId == 77L }
        details.updateName("The Riveras")
        details.saveChanges()
        assertEquals(SquadEvent.UpdatedSquad, next(details.eventChannel))
        assertEquals("The Riveras", squad.name)

        details.deleteSquad()
        assertEquals(SquadEvent.DeletedSquad, next(details.eventChannel))
        assertTrue(backend.squads.isEmpty())
    }

    @Test
    fun anAdminMakesAMemberAnAdminAndRemovesAnother() {
        val me = backend.user("+15550003333").id
        val ann = backend.user("+15550004444").apply { firstName = "Ann" }.id
        val bob = backend.user("+15550005555").apply { firstName = "Bob" }.id
        val squad = squadOf(me to "ADMIN", ann to "MEMBER", bob to "MEMBER")
        val members = ElraDorMembersListViewModel(detailRoute(77), service())
        awaitThat { members.squadUsers.value.isSuccess() }
        val users = members.squadUsers.value.value!!
        assertEquals(listOf("", "Ann", "Bob"), users.map { it.memberFullName })

        members.updateRole(users[1])
        awaitThat { squad.members[ann] == "ADMIN" }
        members.removeSelectedUser(users[2])
        awaitThat { members.squadUsers.value.value?.size == 2 }
        assertEquals(listOf(me, ann), squad.members.keys.toList())
    }

    @Test
    fun donatedLettersMoveFromTheUsersCreditsToTheSquad() {
        val user = backend.user("+15550003333").apply { credits = 5 }
        val squad = squadOf(user.id to "MEMBER")
        val details = detailViewModel(77)
        details.getElraDorDetail()
        awaitThat { details.userCredits.value == 5 }
        details.updateQuantity(2)
        details.donateLetters()
        assertEquals(SquadEvent.DonatedLetters, next(details.eventChannel))
        assertEquals(3, user.credits)
        assertEquals(2, squad.tokens)
        awaitThat { details.elraDorDetail.value.value?.tokenCount == 2 }
    }

}
