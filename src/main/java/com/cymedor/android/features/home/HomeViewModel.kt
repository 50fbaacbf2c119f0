/*
 * Backs the home screen: each public method starts one piece of work and reports its outcome
 * through one of four LiveData streams, which are exposed read-only over private mutable backing
 * fields. Coroutine work runs on Dispatchers.IO in viewModelScope and so publishes with postValue,
 * while the content library login and the review-flag reset use setValue and must run on the main
 * thread. Fetching the current user writes verification and onboarding flags into the session
 * preferences before it publishes the user. A 401, whether from a failure result or a thrown
 * NetworkException, ends up on the not-logged-in stream.
 */
package com.cymedor.android.features.home

import analytics.Analytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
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
import dagger.hilt.android.lifecycle.HiltViewModel
import app.flows.IntFlowProvider
import homeevents.HomeEventListener
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.session.SessionPreferences
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import userdata.UserDataRepository
import kotlin.time.Clock
import kotlin.time.Duration.Companion.days
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

@HiltViewModel
class HomeViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val userDataRepository: UserDataRepository,
    private val sessionStore: SessionPreferences,
    private val contentAuthenticationService: HomeEventListener,
    private val inboxManager: IntFlowProvider
) : IViewModel() {

    /**
     * Holds the fetched user and is written only after a successful fetch, so a failed fetch
     * leaves the last value in place.
     */
    private val mCurrentUserTask = MutableLiveData<Resource<MeResponse>>()
    private val mContentAuthorizationReady = MutableLiveData<Resource<Void?>>()
    /**
     * Set to true from a background thread by the review check, and back to false on the main
     * thread once the dialog has shown.
     */
    private val mShouldShowAppReviewDialog = MutableLiveData<Boolean>()
    /**
     * Carries a SUCCESS resource with no data purely as a signal that the server answered 401.
     */
    private val mUserNotLoggedIn = MutableLiveData<Resource<Void?>>()

    val currentUserTask: LiveData<Resource<MeResponse>>
        get() = mCurrentUserTask

    val contentAuthorizationReady: LiveData<Resource<Void?>>
        get() = mContentAuthorizationReady

    val shouldShowAppReviewDialog: LiveData<Boolean>
        get() = mShouldShowAppReviewDialog

    val userNotLoggedIn: LiveData<Resource<Void?>>
        get() = mUserNotLoggedIn

    fun checkForInboxMessages() {
    }

    fun checkShouldShowAppReviewRequest() {
        // ErrorLogger catches anything the repository call throws, so such an error is only logged
        // and nothing is posted.
        viewModelScope.launch(ErrorLogger() + Dispatchers.IO) {
            when (val result = userRepository.getLettersCount()) {
                is Result.Success -> {
                    val letterCount = result.data.count
                    // Only exact counts trigger the dialog: 3, 9 or 18 posts true, while 4 or 19
                    // posts nothing, and this method never posts false.
                    if (letterCount in listOf(3, 9, 18)) {
                        mShouldShowAppReviewDialog.postValue(true)
                    }
                }
                is Result.Failure -> {
                    Timber.e("Error checking for app request visibility: ${result.error.message}")
                }
            }
        }
    }

    /** The dialog has been shown: a new observer must not get the flag again. */
    fun resetAppReviewFlag() {
        mShouldShowAppReviewDialog.value = false
    }

    fun fetchAndUpdateCurrentUser(shouldRefresh: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO + UserFetchErrorHandler()) {
            val result = retryWithBackoff {
                userDataRepository.fetchCurrentUserData(shouldRefresh)
            }
            when (result) {
                is Result.Success -> {
                    // A payload that is not a MeResponse throws ClassCastException here, which
                    // UserFetchErrorHandler then logs.
                    val meResponse = result.data as MeResponse
                    // The session flags are written before the user is posted, so observers that
                    // react to the update read current preferences.
                    updateSessionStore(meResponse)
                    mCurrentUserTask.postValue(Resource(Resource.Status.SUCCESS, meResponse, ""))
                    setMetadataInThirdParty(meResponse.user.id)
                }
                is Result.Failure -> {
                    val exception = result.error
                    // Only 401 is surfaced; any other failure code is dropped without a post.
                    if (exception.errorCode == 401) {
                        mUserNotLoggedIn.postValue(Resource(Resource.Status.SUCCESS, null, ""))
                    }
                }
            }
        }
    }

    /**
     * Installed by fetchAndUpdateCurrentUser so that a 401 thrown as a NetworkException signals
     * logout the same way a 401 failure result does; any other exception is only logged. It is
     * inner because it posts to the view model's stream.
     */
    inner class UserFetchErrorHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, e: Throwable) {
            Timber.e(e.message)
            if (e is NetworkException && e.errorResponse.errorCode == 401) {
                mUserNotLoggedIn.postValue(Resource(Resource.Status.SUCCESS, null, ""))
            }
        }
    }

    /**
     * Used by the review check; it only logs, so any exception it catches appears under the same
     * message.
     */
    class ErrorLogger : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, e: Throwable) {
            Timber.e("Error checking for app request visibility: ${e.message}")
        }
    }

    fun isMusterEnabled(): Boolean {
        // Returns false when no current user is set.
        return CurrentUser.getCurrent()?.hasMusterAccess ?: false
    }

    fun loginToContentLibrary() {
        // LOADING is published before the event so observers can show progress; setValue here and
        // in both callbacks requires the main thread.
        mContentAuthorizationReady.setValue(Resource(Resource.Status.LOADING, null, ""))
        contentAuthenticationService.onEvent(object : SignInCallback() {
            override fun onSuccess() {
                Timber.d("Successfully logged into the content library.")
                mContentAuthorizationReady.setValue(Resource(Resource.Status.SUCCESS, null, ""))
            }

            override fun onFailure(e: Throwable) {
                // A null exception message becomes an empty string in the ERROR resource.
                mContentAuthorizationReady.setValue(Resource(Resource.Status.ERROR, null, e.message ?: ""))
            }
        })
    }

    @OptIn(ExperimentalTime::class)
    fun shouldShowPhoneVerification(): Boolean {
        val now = Clock.System.now()
        // A missing key reads as 0, the epoch, so a screen that was never shown counts as overdue.
        val phoneVerificationScreenShownTime = Instant.fromEpochMilliseconds(sessionStore.prefs.getLong("phone_verification_screen_shown_time", 0))
        // Absolute time since the screen was last shown, also when the stored time lies in the future
        val timeSinceLastVerificationShown = (now - phoneVerificationScreenShownTime).absoluteValue
        // The comparison is strict: shown eight days ago gives true, and shown exactly seven days
        // ago gives false.
        return timeSinceLastVerificationShown > PHONE_VERIFICATION_INTERVAL
    }

    fun storeMagicLinkCode(code: String) {
        // Written to the general settings, not to the session preferences used elsewhere here.
        getSettings().putString("muster_magic_link_key", code)
    }

    fun stripOut(url: String): List<String> {
        // Drops the first eight characters and splits the rest on slashes, so "12345678ab/cd"
        // gives ["ab", "cd"]; a string shorter than eight characters throws.
        return url.substring(8, url.length).split("/")
    }

    @OptIn(ExperimentalTime::class)
    fun updatePhoneVerificationShownTime() {
        val currentTime = Clock.System.now()
        val editor = sessionStore.prefs.edit()
        // Uses the same key that shouldShowPhoneVerification reads, storing epoch milliseconds.
        editor.putLong("phone_verification_screen_shown_time", currentTime.toEpochMilliseconds())
        // apply writes to disk asynchronously, but the in-memory preferences see the new time at
        // once.
        editor.apply()
    }

    private fun setMetadataInThirdParty(userId: String) {
        // Tags Crashlytics reports and analytics events with the user's id, passing no extra
        // traits.
        FirebaseCrashlytics.getInstance().setUserId(userId)
        Analytics.identify(userId, HashMap<String, Any>())
    }

    private fun updateSessionStore(userData: MeResponse) {
        val shouldPhoneVerify = userData.verification.phoneVerified
        val sessionEditor = sessionStore.prefs.edit()
        // Stores the server's phoneVerified value unchanged under this key.
        sessionEditor.putBoolean("phone_verified", shouldPhoneVerify)
        sessionEditor.apply()

        val shouldDoOnboarding = userData.onboarding.required
        val editor = sessionStore.prefs.edit()
        editor.putBoolean("onboarding_required", shouldDoOnboarding)
        editor.apply()
    }

    /** What the content library login reports back to the view model. */
    abstract class SignInCallback {
        abstract fun onSuccess()
        abstract fun onFailure(e: Throwable)
    }

    companion object {
        /**
         * The threshold that shouldShowPhoneVerification compares the elapsed time against.
         */
        private val PHONE_VERIFICATION_INTERVAL = 7.days
    }
}
