/*
 * Runs a community entry screen. When it is created it fetches the user's membership status and
 * exposes it, along with a derived button label, as state flows. It then combines that status with
 * a per-user intro-seen flag to emit navigation events. Both fetchCommunityStatus and onCtaTapped
 * send members to fetchCommunityToken, whose access token becomes a web-view event, and send
 * members with missing data to the profile form. Either request clears the shared error message
 * when it starts and writes to it if it fails.
 */
package com.cymedor.android.community.ui

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.community.CommunityApi
import com.cymedor.android.R
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.data.network.isError
import com.cymedor.android.common.data.network.isSuccess
import com.cymedor.android.common.utils.getMessage
import com.cymedor.android.community.data.models.CommunityAuthResponse
import com.cymedor.android.community.data.models.CommunityMemberStatus
import com.cymedor.android.community.data.models.CommunityStatusResponse
import com.cymedor.android.core_library.model.CurrentUser
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class CommunityViewModel @Inject constructor(@ApplicationContext private val context: Context, private val communityService: CommunityApi) :
    ViewModel() {

    private val _statusState =
        MutableStateFlow<NetRequestStatus<CommunityStatusResponse>>(NetRequestStatus.pending())
    val statusState = _statusState.asStateFlow()

    private val _isLoadingToken = MutableStateFlow(false)
    val isLoadingToken = _isLoadingToken.asStateFlow()

    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage = _errorMessage.asStateFlow()

    // Single channel for navigation events
    private val _eventChannel = Channel<Event>()
    /**
     * The channel is created with no capacity, so send suspends until a collector takes the event.
     * Each event reaches only one collector.
     */
    val eventChannel = _eventChannel.receiveAsFlow()

    /**
     * A Success with MEMBER shows the enter text, and a Success with MEMBER_MISSING_DATA shows the
     * complete-profile text. Every other case shows the join text, including pending, error, or a
     * null value. The flow stays active for 5 seconds after its last subscriber leaves.
     */
    val ctaTitle: StateFlow<String> = _statusState.map { status ->
        val resId = if (status.isSuccess()) {
            when ((status as NetRequestStatus.Success<CommunityStatusResponse>).value?.status) {
                CommunityMemberStatus.MEMBER -> R.string.community_cta_enter
                CommunityMemberStatus.MEMBER_MISSING_DATA -> R.string.community_cta_complete_profile
                else -> R.string.community_cta_join
            }
        } else {
            R.string.community_cta_join
        }
        context.getString(resId)
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = context.getString(R.string.community_cta_join)
    )

    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    // Intro-seen flags are stored per signed-in user
    private val hasSeenIntroScreen: Boolean
        get() {
            // With no signed-in user the intro counts as not seen, so fetchCommunityStatus skips
            // its automatic navigation.
            val userId = CurrentUser.getCurrent()?.id ?: return false
            return prefs.getBoolean(INTRO_SEEN_PREFIX + userId, false)
        }

    private fun setHasSeenIntroScreen(value: Boolean) {
        // With no signed-in user nothing is written, so the intro will still count as unseen
        // later.
        val userId = CurrentUser.getCurrent()?.id ?: return
        prefs.edit().putBoolean(INTRO_SEEN_PREFIX + userId, value).apply()
    }

    init {
        fetchCommunityStatus()
    }

    fun fetchCommunityStatus() {
        // Resetting to pending before the request makes ctaTitle fall back to the join text, and
        // onCtaTapped ignores taps until a result arrives.
        _statusState.value = NetRequestStatus.pending()
        _errorMessage.value = null

        viewModelScope.launch {
            val status = communityService.getStatus()
            _statusState.emit(status)

            if (status.isSuccess()) {
                val response = (status as NetRequestStatus.Success<CommunityStatusResponse>).value
                // Only users who have already seen the intro are navigated automatically.
                // First-time users stay on this screen until they tap the CTA.
                if (hasSeenIntroScreen) {
                    when (response.status) {
                        CommunityMemberStatus.MEMBER -> {
                            fetchCommunityToken()
                        }

                        CommunityMemberStatus.MEMBER_MISSING_DATA -> {
                            _eventChannel.send(Event.NavigateToProfileForm(true))
                        }

                        else -> {}
                    }
                }
                // Returning here stops the error branch below from running after a success.
                return@launch
            }

            if (status.isError()) {
                _errorMessage.value = (status as NetRequestStatus.Error).error.getMessage()
            }
        }
    }

    fun markIntroScreenSeen() =
        setHasSeenIntroScreen(true)

    fun onCtaTapped() {
        val currentStatus = _statusState.value
        // Taps made while the status is pending or failed are ignored.
        if (!currentStatus.isSuccess()) return

        viewModelScope.launch {
            when ((currentStatus as NetRequestStatus.Success<CommunityStatusResponse>).value?.status) {
                CommunityMemberStatus.MEMBER -> {
                    // Tapping as a member counts as seeing the intro, so later status fetches
                    // navigate without a tap.
                    setHasSeenIntroScreen(true)
                    fetchCommunityToken()
                }

                CommunityMemberStatus.MEMBER_MISSING_DATA -> {
                    setHasSeenIntroScreen(true)
                    _eventChannel.send(Event.NavigateToProfileForm(true))
                }

                else -> {
                    // Non-members open the profile form in join mode, and their intro flag stays
                    // unset.
                    _eventChannel.send(Event.NavigateToProfileForm(false))
                }
            }
        }
    }

    fun fetchCommunityToken() {
        _isLoadingToken.value = true
        _errorMessage.value = null

        viewModelScope.launch {
            val result = communityService.getToken()
            // The flag is cleared before the result is checked, so loading ends on success, on
            // error and on any other status.
            _isLoadingToken.value = false

            if (result.isSuccess()) {
                val response = (result as NetRequestStatus.Success<CommunityAuthResponse>).value
                _eventChannel.send(Event.NavigateToWebView(response.accessToken))
                return@launch
            }

            if (result.isError()) {
                _errorMessage.value = (result as NetRequestStatus.Error).error.getMessage()
            }
        }
    }

    sealed class Event {
        /**
         * This is true when finishing an incomplete member profile and false when joining.
         */
        data class NavigateToProfileForm(val isCompletingProfile: Boolean) : Event()
        data class NavigateToWebView(val accessToken: String) : Event()
    }

    companion object {
        private const val PREFS_NAME = "community_prefs"
        /**
         * The stored key is this prefix followed by the user id; for example, user id 42 gives
         * community_intro_seen_42.
         */
        private const val INTRO_SEEN_PREFIX = "community_intro_seen_"
    }
}
