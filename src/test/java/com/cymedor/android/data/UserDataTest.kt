/*
 * Checks the signed-in user's data calls end to end: setUp builds UserRepository and
 * UserDataRepository from CommonModule over TestGraph's OkHttp client, each test runs them against
 * the backend server, then reads the requests that server recorded and the user cached in
 * CurrentUser. The server is a per-test rule here, and SignedIn signs the same phone in before
 * each test.
 */
package com.cymedor.android.data

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.user.UserRepository
import com.cymedor.android.common.user.network.model.UpdateUserAttributeRequest
import com.cymedor.android.common.user.network.model.UserAttributes
import com.cymedor.android.common.di.CommonModule
import com.cymedor.android.core_library.model.CurrentUser
import io.evdadex.android.Evdadex
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import media.ImageRequests
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import userdata.UserDataRepository

@RunWith(RobolectricTestRunner::class)
class UserDataTest {
    @get:Rule
    val testBackend = TestBackend()
    private val backend get() = testBackend.server

    @get:Rule
    val signedIn = SignedIn("+15551230000")

    private lateinit var userDataRepository: UserDataRepository
    private lateinit var userRepository: UserRepository

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Only the client comes from TestGraph; a fresh Retrofit is built over it, so every call
        // in these tests goes out through that client.
        val retrofit = CommonModule.providesRetrofit(TestGraph(app).okHttpClient)
        userRepository = CommonModule.providesUserRepository(CommonModule.providesUserApiService(retrofit))
        userDataRepository = CommonModule.providesUserDataRepository(userRepository)
    }

    @Test
    fun signedInMeV2CarriesTheTokenAndUserAgentAndCachesTheUser() = runBlocking {
        // The server's record for the signed-in phone is what the fetch returns, so this name is
        // the one expected in the cache.
        backend.user("+15551230000").firstName = "Ann"

        val result = userDataRepository.fetchCurrentUserDataV2()

        assertTrue(result.toString(), result is NetRequestStatus.Success)
        assertEquals("Ann", CurrentUser.getCurrent()?.firstName)
        val request = backend.requests.last()
        // The expected token is the sign-in SDK's token for the phone that SignedIn used.
        assertEquals("Bearer evdadex.+15551230000", request.getHeader("Authorization"))
        assertTrue(request.getHeader("User-Agent")!!.contains("Mailbag/"))
    }

    @Test
    fun anImageLoadGoesThroughTheAppsClientWithTheToken() {
        // Picasso's synchronous load runs off the main thread; the stand-in has no such image.
        Executors.newSingleThreadExecutor().submit { runCatching { ImageRequests.loadResizedImage(12, "photo.jpg")!!.get() } }.get()

        val request = backend.requests.last()
        assertEquals("/v2/media/i/photo.jpg", request.path)
        assertEquals("Bearer evdadex.+15551230000", request.getHeader("Authorization"))
        assertTrue(request.getHeader("User-Agent")!!.contains("Mailbag/"))
    }

    @Test
    fun anUpdatedFieldReachesTheCachedUserOnTheNextFetch() = runBlocking {
        // A first fetch fills the cache with the old name, so the later assertion shows that the
        // second fetch replaced it.
        userDataRepository.fetchCurrentUserDataV2()

        val update = userRepository.updateUserAttribute(UserAttributes.FIRST_NAME, UpdateUserAttributeRequest("Annie"))
        userDataRepository.fetchCurrentUserDataV2()

        assertTrue(update is Result.Success)
        assertEquals("Annie", backend.user("+15551230000").firstName)
        assertEquals("Annie", CurrentUser.getCurrent()?.firstName)
    }

    @Test
    fun meV2WithoutASignedInUserIsAnError() = runBlocking {
        // Signs out inside the test; SignedIn's after() then signs out a second time.
        Evdadex.signOut()
        val result = userDataRepository.fetchCurrentUserDataV2()
        assertTrue(result is NetRequestStatus.Error)
    }
}
