package com.cymedor.android.elrador

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.cymedor.android.common.data.prefs.PendingSquadInviteStore
import com.cymedor.android.common.di.CommonModule
import com.cymedor.android.data.TestGraph
import com.cymedor.android.elrador.ui.viewmodels.ElraDorCreateViewModel
import com.cymedor.android.elrador.ui.viewmodels.ElraDorListViewModel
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

    private fun listViewModel() = ElraDorListViewModel(service(), PendingSquadInviteStore(app))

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

    private fun awaitSquadNames(viewModel: ElraDorListViewModel): List<String> {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            viewModel.supportSquads.value.value?.takeIf { it.isNotEmpty() }?.let { return it.map { s -> s.squadName } }
            Thread.sleep(10)
        }
        return emptyList()
    }

    @Test
    fun aCreatedSquadIsListedWithTheCreatorAsAdmin() {
        val create = ElraDorCreateViewModel(SavedStateHandle(), service(), CommonModule.providesLetterRepository(CommonModule.providesLetterApiService(retrofit)), CommonModule.providesCymedorImageUploadManager(retrofit))
        create.updateName("Pvt. Rivera's squad")
        create.createSquad()
        val created = next(create.eventChannel)
        assertTrue("$created", created is SquadCreateResult.SquadCreated)

        val list = listViewModel()
        list.fetchSupportSquads()
        assertEquals(listOf("Pvt. Rivera's squad"), awaitSquadNames(list))
        assertEquals("ADMIN", list.supportSquads.value.value!!.single().role.name)
    }

    @Test
    fun joiningWithAnInviteCodeMakesTheUserAMemberAndAWrongCodeShowsTheError() {
        val squad = com.cymedor.android.stubs.backend.Squad(77, "Family", "1").apply { inviteCode = "SQ77"; members["1"] = "ADMIN" }
        backend.squads += squad
        val list = listViewModel()

        list.joinElraDor("NOPE")
        val wrong = next(list.eventChannel)
        assertEquals(JoinSquadResult.Error("That invite code is not valid"), wrong)

        list.joinElraDor("SQ77")
        val joined = next(list.eventChannel) as JoinSquadResult.JoinedSquad
        assertEquals(77L, joined.squadId)
        assertEquals("MEMBER", squad.members[backend.user("+15550003333").id])
        assertEquals(listOf("Family"), awaitSquadNames(list))
    }
}
