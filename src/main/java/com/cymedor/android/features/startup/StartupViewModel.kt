/*
 * Drives the startup screen by fetching remote config, flagging a required app update and turning
 * Evdadex sign-in results into one navigation decision held in UI state. The sign-in callbacks map
 * event data to an AuthRequest and push it into a one-slot shared flow. The init collector takes
 * each request and waits until Evdadex reports an authenticated state. It then fetches the current
 * user with retries, applies the session and may auto-join a stored squad invite. Every outcome is
 * written to a single StateFlow, from which navigationEvents is derived, and the UI clears the
 * event via clearNavigationEvent.
 */
package com.cymedor.android.features.startup

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.data.network.retryWithBackoffForNetworkResult
import com.cymedor.android.common.data.prefs.AuthTokenManager
import com.cymedor.android.common.data.prefs.PendingSquadInviteStore
import com.cymedor.android.core_library.analytics.parameters.BranchParams
import com.cymedor.android.core_library.model.CurrentUser
import com.cymedor.android.data.config.RemoteConfigManager
import com.cymedor.android.elrador.data.models.JoinElraDorRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import io.evdadex.android.Evdadex
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.protocol.Message
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.session2.LoginSessionHandler
import elrador.ElraDorService
import javax.inject.Inject
import timber.log.Timber
import userdata.UserDataRepository

@HiltViewModel
class StartupViewModel @Inject constructor(
    private val remoteConfigManager: RemoteConfigManager,
    private val useCaseOnSuccessfulLoginOrSignUp: LoginSessionHandler,
    private val userDataRepository: UserDataRepository,
    private val pendingSquadInviteStore: PendingSquadInviteStore,
    private val elraDorService: ElraDorService
) : ViewModel() {

    /**
     * Holds the params passed to saveReferralParams and stays null if none were saved. handleAuth
     * reads the value current at that moment, so params saved after auth finishes are not applied
     * to that session.
     */
    private val _referralParams = MutableStateFlow<BranchParams?>(null)

    /**
     * isEmailSignUp only changes routing when isSignUp is true, where it selects name entry over
     * onboarding.
     */
    data class AuthRequest(val isSignUp: Boolean, val isEmailSignUp: Boolean)

    sealed class NavigationEvent {
        data object NavigateToLanding : NavigationEvent()
        data object NavigateToNameEntry : NavigationEvent()
        data object NavigateToOnboarding : NavigationEvent()
        data object NavigateToHome : NavigationEvent()
        data class NavigateToDeepLink(val intent: Intent) : NavigationEvent()
    }

    /**
     * isLoading is set when an auth request arrives and cleared by every exit path of handleAuth,
     * whether it succeeds, gets an error status or catches an exception.
     */
    data class StartupUiState(
        val showAppUpdateDialog: Boolean = false,
        val errorMessage: String? = null,
        val isReady: Boolean = false,
        val isLoading: Boolean = false,
        val startupNavigationEvent: NavigationEvent? = null
    )

    private val _uiState = MutableStateFlow(StartupUiState())
    val uiState: StateFlow<StartupUiState> = _uiState.asStateFlow()

    /**
     * Derived from uiState, so it drops null events and any event equal to the one just emitted.
     */
    val navigationEvents: Flow<NavigationEvent> = uiState
        .mapNotNull { it.startupNavigationEvent }
        .distinctUntilChanged()

    /**
     * Buffers one request so tryEmit from a non-suspending callback succeeds. If a second request
     * arrives before the collector takes the first, the older one is dropped.
     */
    private val _authRequested = MutableSharedFlow<AuthRequest>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Sets up the update check, marks the screen ready and starts the single long-lived collector
     * that serializes auth requests.
     */
    init {
        remoteConfigManager.fetchAndActivate()
        versionCheck()

        // Set synchronously, whereas versionCheck raises its dialog flag from a launched
        // coroutine.
        _uiState.update { it.copy(isReady = true) }

        // Collect on authRequested, wait for Evdadex auth complete, then fetch user
        viewModelScope.launch {
            // onEach clears the previous navigation event and shows loading before the wait
            // begins. flatMapLatest cancels a request that is still waiting or still inside
            // handleAuth when a newer request arrives.
            _authRequested
                .onEach { _uiState.update { it.copy(isLoading = true, startupNavigationEvent = null) } }
                .flatMapLatest { request ->
                    flow {
                        // Suspends until Evdadex is initialized, no longer loading and
                        // authenticated; with no such state the request waits until it is replaced
                        // or the scope ends.
                        Evdadex.state
                            .map { it.isInitialized && !it.auth.isLoading && it.auth.isAuthenticated }
                            .filter { it }
                            .first()
                        handleAuth(request)
                        emit(Unit)
                    }.flowOn(Dispatchers.IO)
                }.collect()
        }
    }

    /**
     * Routes after a user fetch. On Success, an email sign-up goes to name entry, any other
     * sign-up goes to onboarding, an existing user with onboarding.required goes to onboarding,
     * and everyone else goes home. On Error the same rules apply without the onboarding check,
     * because no user data is available.
     */
    internal suspend fun handleAuth(authRequest: AuthRequest) {
        try {
            // Retry and backoff are handled by retryWithBackoffForNetworkResult, and only its
            // final status reaches the when below.
            val fetchUserResponse = retryWithBackoffForNetworkResult {
                userDataRepository.fetchCurrentUserDataV2()
            }

            when (fetchUserResponse) {
                is NetRequestStatus.Success -> {
                    useCaseOnSuccessfulLoginOrSignUp.applyUserSession(
                        fetchUserResponse.value,
                        authRequest.isSignUp,
                        _referralParams.value
                    )

                    // Runs after the session is applied and only for sign-ups, so existing users
                    // keep any stored invite code.
                    if (authRequest.isSignUp) {
                        autoJoinPendingSquadInvite(isSignUp = true)
                    }

                    val userNeedsOnboarding = fetchUserResponse.value.onboarding.required

                    // Navigate immediately based on known data
                    val event = when {
                        authRequest.isSignUp && authRequest.isEmailSignUp -> NavigationEvent.NavigateToNameEntry
                        // For example, isSignUp=false with onboarding.required=true gives
                        // NavigateToOnboarding, while the same user with required=false goes home.
                        authRequest.isSignUp || userNeedsOnboarding -> NavigationEvent.NavigateToOnboarding
                        else -> NavigationEvent.NavigateToHome
                    }
                    _uiState.update { it.copy(startupNavigationEvent = event, isLoading = false) }
                }

                is NetRequestStatus.Error -> {
                    val event = when {
                        authRequest.isSignUp && authRequest.isEmailSignUp -> NavigationEvent.NavigateToNameEntry
                        // Without a fetched user, an existing-user login always falls through to
                        // NavigateToHome.
                        authRequest.isSignUp -> NavigationEvent.NavigateToOnboarding
                        else -> NavigationEvent.NavigateToHome
                    }
                    _uiState.update { it.copy(startupNavigationEvent = event, isLoading = false) }
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so that replacement by flatMapLatest or the end of the
            // scope stops the work rather than showing the cancellation as an error message.
            if (e is CancellationException) throw e
            _uiState.update { it.copy(errorMessage = e.message, isLoading = false) }
        }
    }

    /**
     * Returns at once when no invite code is stored.
     */
    private suspend fun autoJoinPendingSquadInvite(isSignUp: Boolean) {
        val pendingCode = pendingSquadInviteStore.getPendingInviteCode() ?: return

        try {
            // The stored code is uppercased before sending, so "ab12cd" is sent as "AB12CD".
            val request = JoinElraDorRequest(elraDorInviteCode = pendingCode.uppercase())
            when (val response = elraDorService.joinElraDor(request)) {
                is NetRequestStatus.Success -> {
                    // Only a successful join clears the code. The join message, the squad id (when
                    // present) and whether the user was new are stored in pendingSquadInviteStore.
                    pendingSquadInviteStore.clearPendingCode()
                    pendingSquadInviteStore.setJoinedSquadMessage(response.value.message)
                    response.value.squadId?.let { pendingSquadInviteStore.setJoinedSquadId(it) }
                    pendingSquadInviteStore.setNewUserJoin(isSignUp)
                }

                is NetRequestStatus.Error -> {
                    // The pending code is kept
                }
            }
        } catch (e: Exception) {
            // Failures here are only logged, so the caller still goes on to choose a navigation
            // event.
            if (e is CancellationException) throw e
            Timber.e(e, "Failed to auto-join squad invite")
        }
    }

    /**
     * Checks only that a token is stored, not whether the server still accepts it.
     */
    private suspend fun isLoggedIn(): Boolean = AuthTokenManager.getAuthToken() != null

    private fun versionCheck() {
        // The build's own code is compared with the remote minimum, and the dialog appears only
        // when it is strictly lower. A minimum of 600 shows the dialog, while a minimum of 594
        // does not.
        val currentVersionCode = 594L
        // Reads whatever value remoteConfigManager holds right after fetchAndActivate was called.
        val minVersionCode = remoteConfigManager.minVersionCode

        viewModelScope.launch {
            if (currentVersionCode < minVersionCode) {
                _uiState.update { it.copy(showAppUpdateDialog = true) }
            }
        }
    }

    fun clearError() {
        _uiState.update { it.copy(errorMessage = null) }
    }

    fun clearNavigationEvent() {
        _uiState.update { it.copy(startupNavigationEvent = null) }
    }

    /**
     * Three outcomes: a logged-out user goes to landing, a logged-in user whose cached profile
     * requires onboarding goes to onboarding, and any other logged-in user, including one with no
     * cached CurrentUser, follows the intent.
     */
    fun navigate(intent: Intent) {
        viewModelScope.launch {
            val event = if (isLoggedIn()) {
                val user = CurrentUser.getCurrent()
                when {
                    user?.onboardingRequired == true -> NavigationEvent.NavigateToOnboarding
                    else -> NavigationEvent.NavigateToDeepLink(intent)
                }
            } else {
                NavigationEvent.NavigateToLanding
            }
            _uiState.update { it.copy(startupNavigationEvent = event) }
        }
    }

    /**
     * Handles a completed Evdadex sign-in using its event data.
     *
     * @param appVariantUserType "new_user" or "existing_user"
     * @param method "email" for email signup, used only when appVariantUserType is "new_user"
     */
    fun onEvdadexSignInCompleted(appVariantUserType: String?, method: String?) {
        // method only matters for "new_user". A null or unrecognised user type is reported to
        // Sentry and surfaced as an error, and the function returns without queueing any request.
        val authRequest = when (appVariantUserType) {
            "new_user" -> AuthRequest(isSignUp = true, isEmailSignUp = method == "email")
            "existing_user" -> AuthRequest(isSignUp = false, isEmailSignUp = false)
            else -> {
                val sentryEvent = SentryEvent().apply {
                    level = SentryLevel.ERROR
                    message = Message().apply {
                        message = "EvdadexEventType.signInCompleted missing required event data. appVariantUserType: $appVariantUserType"
                    }
                }
                Sentry.getCurrentHub().captureEvent(sentryEvent)
                _uiState.update {
                    it.copy(errorMessage = "Authentication failed - invalid user type from Evdadex")
                }
                return
            }
        }
        // The return value is ignored because, with DROP_OLDEST, the buffer makes room rather than
        // rejecting the emit.
        _authRequested.tryEmit(authRequest)
    }

    /**
     * A null reason is tagged as "unknown" in Sentry and shown to the user as "Unknown error". No
     * loading or navigation state is changed here.
     */
    fun onEvdadexSignInFailed(reason: String?) {
        val sentryEvent = SentryEvent().apply {
            level = SentryLevel.ERROR
            setTags(mapOf("evdadex reason" to (reason ?: "unknown")))
            message = Message().apply {
                message = "EvdadexEventType.signInFailed event called."
            }
        }
        Sentry.getCurrentHub().captureEvent(sentryEvent)
        _uiState.update { it.copy(errorMessage = "Sign in failed: ${reason ?: "Unknown error"}") }
    }

    /**
     * Replaces any params saved earlier, so only the latest set reaches applyUserSession.
     */
    fun saveReferralParams(params: BranchParams) {
        _referralParams.value = params
    }
}
