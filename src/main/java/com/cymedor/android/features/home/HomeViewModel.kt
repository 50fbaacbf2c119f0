package com.cymedor.android.features.home

import analytics.Analytics
import androidx.datastore.preferences.protobuf.g_2
import androidx.lifecycle.n_2
import b7.c0_2
import b7.u_2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.cymedor.android.common.data.network.NetworkException
import com.cymedor.android.common.data.network.Result
import com.cymedor.android.common.data.network.retryWithBackoff
import com.cymedor.android.common.data.prefs.getSettings
import com.cymedor.android.common.user.UserRepository
import com.cymedor.android.common.user.network.model.MeResponse
import com.cymedor.android.core_library.interfaces.IViewModel
import com.cymedor.android.core_library.model.CurrentUser
import com.cymedor.android.core_library.model.Resource
import dc0.e0_2
import app.flows.IntFlowProvider
import homeevents.HomeEventListener
import kc0.b_2
import kotlinx.coroutines.launch
import app.session.SessionPreferences
import timber.log.Timber
import u80.a_2
import u80.h_2
import userdata.UserDataRepository
import kotlin.time.Clock
import kotlin.time.Duration.Companion.days
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

class HomeViewModel(
    private val userRepository: UserRepository,
    private val userDataRepository: UserDataRepository,
    private val sessionStore: SessionPreferences,
    private val contentAuthenticationService: HomeEventListener,
    private val inboxManager: IntFlowProvider
) : IViewModel() {

    private val mCurrentUserTask = u_2<Resource<MeResponse>>()
    private val mContentAuthorizationReady = u_2<Resource<Void>>()
    private val mShouldShowAppReviewDialog = u_2<Boolean>()
    private val mUserNotLoggedIn = u_2<Resource<Void>>()

    val currentUserTask: n_2<Resource<MeResponse>>
        get() = mCurrentUserTask

    val contentAuthorizationReady: n_2<Resource<Void>>
        get() = mContentAuthorizationReady

    val shouldShowAppReviewDialog: n_2<Boolean>
        get() = mShouldShowAppReviewDialog

    val userNotLoggedIn: n_2<Resource<Void>>
        get() = mUserNotLoggedIn

    fun checkForInboxMessages() {
    }

    fun checkShouldShowAppReviewRequest() {
        c0_2.a(this).launch(ErrorLogger() + b_2.c) {
            when (val result = userRepository.getLettersCount()) {
                is Result.Success -> {
                    val letterCount = result.data.count
                    // Only these exact counts trigger the dialog. Counts between them or above 18
                    // do nothing.
                    if (letterCount in listOf(3, 9, 18)) {
                        mShouldShowAppReviewDialog.l(true)
                    }
                }
                is Result.Failure -> {
                    Timber.h("Error checking for app request visibility: ${result.error.message}")
                }
            }
        }
    }

    fun fetchAndUpdateCurrentUser(shouldRefresh: Boolean = false) {
        c0_2.a(this).launch(b_2.c + UserFetchErrorHandler()) {
            val result = retryWithBackoff {
                userDataRepository.fetchCurrentUserData(shouldRefresh)
            }
            when (result) {
                is Result.Success -> {
                    // Prefs are written before the user result is published, so observers that
                    // read phone_verified or onboarding_required see the fresh values.
                    updateSessionStore(result.data)
                    mCurrentUserTask.l(Resource(Resource.Status.SUCCESS, result.data, ""))
                    setMetadataInThirdParty(result.data.user.id)
                }
                is Result.Failure -> {
                    val exception = result.error
                    // A 401 can arrive as a Failure result or as a thrown NetworkException handled
                    // by UserFetchErrorHandler. Both paths report not-logged-in.
                    if (exception.errorCode == 401) {
                        // Carries no data. The emission itself is the not-logged-in signal.
                        mUserNotLoggedIn.l(Resource(Resource.Status.SUCCESS, null, ""))
                    }
                }
            }
        }
    }

    inner class UserFetchErrorHandler : a_2(e0_2.a_2.a), e0_2 {
        override fun G(e: Throwable, context: h_2) {
            Timber.h(e.message)
            if (e is NetworkException && e.errorResponse.errorCode == 401) {
                mUserNotLoggedIn.l(Resource(Resource.Status.SUCCESS, null, ""))
            }
        }
    }

    class ErrorLogger : a_2(e0_2.a_2.a), e0_2 {
        override fun G(e: Throwable, context: h_2) {
            Timber.h("Error checking for app request visibility: ${e.message}")
        }
    }

    fun isMusterEnabled(): Boolean {
        // With no serializer or no access flag the result is false.
        return CurrentUser.getCommunitySpaceGroupsSerializer()?.hasMusterAccess ?: false
    }

    fun loginToContentLibrary() {
        // LOADING is set before the event is sent, so it always comes before SUCCESS or ERROR.
        mContentAuthorizationReady.k(Resource(Resource.Status.LOADING, null, ""))
        contentAuthenticationService.onEvent(object : g_2() {
            override fun x0() {
                Timber.a("Successfully logged into the content library.")
                mContentAuthorizationReady.k(Resource(Resource.Status.SUCCESS, null, ""))
            }

            override fun w0(e: Throwable) {
                // A throwable with no message yields an empty error string.
                mContentAuthorizationReady.k(Resource(Resource.Status.ERROR, null, e.message ?: ""))
            }
        })
    }

    @OptIn(ExperimentalTime::class)
    fun shouldShowPhoneVerification(): Boolean {
        val now = Clock.System.now()
        val phoneVerificationScreenShownTime = Instant.fromEpochMilliseconds(sessionStore.prefs.getLong("phone_verification_screen_shown_time", 0))
        // Absolute time since the screen was last shown, also when the stored time lies in the future
        val timeSinceLastVerificationShown = (now - phoneVerificationScreenShownTime).absoluteValue
        // True once more than 7 days have passed either way; exactly 7 days is false. With no
        // stored time the read falls back to the epoch, so the screen is due on first check.
        return timeSinceLastVerificationShown > PHONE_VERIFICATION_INTERVAL
    }

    fun storeMagicLinkCode(code: String) {
        getSettings().putString("muster_magic_link_key", code)
    }

    fun stripOut(url: String): List<String> {
        return url.substring(8, url.length).split("/")
    }

    @OptIn(ExperimentalTime::class)
    fun updatePhoneVerificationShownTime() {
        val currentTime = Clock.System.now()
        val editor = sessionStore.prefs.edit()
        // Must use the same key as the read in shouldShowPhoneVerification.
        editor.putLong("phone_verification_screen_shown_time", currentTime.toEpochMilliseconds())
        editor.apply()
    }

    private fun setMetadataInThirdParty(userId: String) {
        FirebaseCrashlytics.getInstance().setUserId(userId)
        Analytics.identify(userId, HashMap<String, Any>())
    }

    private fun updateSessionStore(userData: MeResponse) {
        val shouldPhoneVerify = userData.verification.phoneVerified
        val sessionEditor = sessionStore.prefs.edit()
        sessionEditor.putBoolean("phone_verified", shouldPhoneVerify)
        sessionEditor.apply()

        val shouldDoOnboarding = userData.onboarding.required
        val editor = sessionStore.prefs.edit()
        editor.putBoolean("onboarding_required", shouldDoOnboarding)
        editor.apply()
    }

    companion object {
        private val PHONE_VERIFICATION_INTERVAL = 7.days
    }
}
