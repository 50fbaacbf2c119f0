package com.cymedor.android.features.home

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import app.session.SessionPreferences
import com.cymedor.android.common.di.CommonModule
import com.cymedor.android.core_library.model.Resource
import com.cymedor.android.stubs.backend.BackendServer
import io.evdadex.android.Evdadex
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private val backend = BackendServer()
    private lateinit var sessionStore: SessionPreferences
    private lateinit var viewModel: HomeViewModel

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        backend.start()
        val retrofit = CommonModule.providesRetrofit(com.cymedor.android.data.TestGraph(app).okHttpClient)
        val userRepository = CommonModule.providesUserRepository(CommonModule.providesUserApiService(retrofit))
        sessionStore = CommonModule.providesSessionPreferences(app)
        viewModel = HomeViewModel(
            userRepository,
            CommonModule.providesUserDataRepository(userRepository),
            sessionStore,
            CommonModule.providesHomeEventListener(),
            CommonModule.providesIntFlowProvider(),
        )
    }

    @After
    fun tearDown() {
        Evdadex.signOut()
        backend.stop()
    }

    private fun <T> awaitValue(data: LiveData<T>, accept: (T) -> Boolean = { true }): T {
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            data.value?.takeIf(accept)?.let { return it }
            Thread.sleep(10)
        }
        fail("no value arrived")
        throw AssertionError()
    }

    @Test
    fun signedInUserIsFetchedWithItsSessionFlagsAndTheContentLibraryOpens() {
        backend.user("+15550001111").apply {
            firstName = "Ann"
            onboardingRequired = false
            phoneVerified = true
        }
        Evdadex.signIn("+15550001111")

        viewModel.fetchAndUpdateCurrentUser(true)
        val task = awaitValue(viewModel.currentUserTask)

        assertTrue(task.isSuccess)
        assertEquals("Ann", task.data!!.user.firstName)
        assertFalse(sessionStore.prefs.getBoolean("onboarding_required", true))
        assertTrue(sessionStore.prefs.getBoolean("phone_verified", false))

        val statuses = mutableListOf<Resource.Status>()
        viewModel.contentAuthorizationReady.observeForever { statuses += it.status }
        viewModel.loginToContentLibrary()
        awaitValue(viewModel.contentAuthorizationReady) { it.isSuccess }
        assertEquals(listOf(Resource.Status.LOADING, Resource.Status.SUCCESS), statuses.drop(statuses.size - 2))
    }

    @Test
    fun aUserTheBackendRejectsIsReportedNotLoggedIn() {
        viewModel.fetchAndUpdateCurrentUser(true)
        assertNotNull(awaitValue(viewModel.userNotLoggedIn))
    }

    @Test
    fun phoneVerificationIsDueWhenNeverShownOrShownOverSevenDaysAgo() {
        assertTrue(viewModel.shouldShowPhoneVerification())
        viewModel.updatePhoneVerificationShownTime()
        assertFalse(viewModel.shouldShowPhoneVerification())
        val eightDaysAgo = System.currentTimeMillis() - 8L * 24 * 60 * 60 * 1000
        sessionStore.prefs.edit().putLong("phone_verification_screen_shown_time", eightDaysAgo).commit()
        assertTrue(viewModel.shouldShowPhoneVerification())
    }
}
