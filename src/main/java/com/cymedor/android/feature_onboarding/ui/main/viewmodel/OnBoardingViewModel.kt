/*
 * Keeps onboarding state that the onboarding screens share. Plain fields are filled from the
 * launching intent. The persona setter derives the progress-step count and the finish-screen value
 * props. A state flow holds the user's first name, those props and an optional squad-join message.
 * fetchCurrentUser loads the user off the main thread, merges it into that flow, then posts a
 * one-shot event.
 */
package com.cymedor.android.feature_onboarding.ui.main.viewmodel

import androidx.lifecycle.viewModelScope
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.common.data.prefs.PendingSquadInviteStore
import com.cymedor.android.common.login.model.MilitaryBranch
import com.cymedor.android.common.login.model.User
import com.cymedor.android.core_library.analytics.funnel.FunnelOrigin
import com.cymedor.android.core_library.interfaces.IViewModel
import com.cymedor.android.feature_onboarding.ui.finish_onboarding.FinishScreenValueProps
import com.cymedor.android.feature_onboarding.ui.main.OnBoardingActivity.RootPersona.BUILD_CAREER
import com.cymedor.android.feature_onboarding.ui.main.OnBoardingActivity.RootPersona.PREP_FOR_BASIC
import com.cymedor.android.feature_onboarding.ui.main.OnBoardingActivity.RootPersona.RECRUITER_ROOT
import com.cymedor.android.feature_onboarding.ui.main.OnBoardingActivity.RootPersona.SEND_LETTER
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media.SingleLiveEvent
import app.onboarding3.OnBoardingRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
internal class OnBoardingViewModel @Inject constructor(
    private val onBoardingRepository: OnBoardingRepository,
    private val pendingSquadInviteStore: PendingSquadInviteStore
) : IViewModel() {

    /**
     * Only changed by copying inside update, so each change keeps the fields it does not touch.
     */
    data class OnboardingState(
        val firstName: String = "",
        val valueProps: FinishScreenValueProps = FinishScreenValueProps.Default,
        val squadJoinMessage: String? = null
    )

    sealed class Event {
        data class UserSuccessfullyFetched(val user: User) : Event()
    }

    val onboardingState = MutableStateFlow(OnboardingState())
    val eventState = SingleLiveEvent<Event>()

    var isSkippingFinish = false
    var defaultAddressBookContact: AddressBookContact? = null
    var newContactFunnelOrigin : FunnelOrigin? = null
    /**
     * Changed only by the persona setter; the starting 6 matches the default SEND_LETTER persona,
     * because the setter never runs for the initial value.
     */
    var totalProgressSteps = DEFAULT_PROGRESS_STEPS
        private set

    var selectedRootPersona = SEND_LETTER
        set(value) {
            field = value
            // Exhaustive over RootPersona, so a new persona fails to compile until it is mapped
            // here and below; for example, PREP_FOR_BASIC yields 10 steps and PrepForBasic props.
            totalProgressSteps = when (value) {
                SEND_LETTER ,
                BUILD_CAREER,
                RECRUITER_ROOT -> 6
                PREP_FOR_BASIC -> 10
            }

            val valueProps = when (value) {
                SEND_LETTER -> FinishScreenValueProps.Default
                PREP_FOR_BASIC -> FinishScreenValueProps.PrepForBasic
                BUILD_CAREER -> FinishScreenValueProps.Recruiter
                RECRUITER_ROOT -> FinishScreenValueProps.Recruiter
            }
            // update applies the copy atomically and leaves firstName and squadJoinMessage as they
            // were.
            onboardingState.update {
                it.copy(valueProps = valueProps)
            }
        }

    var selectedBranchId: MilitaryBranch = MilitaryBranch.UNKNOWN

    fun fetchCurrentUser() {
        viewModelScope.launch {
            // The repository call runs on the IO dispatcher, and the rest resumes on
            // viewModelScope's main dispatcher.
            val user = withContext(Dispatchers.IO) {
                onBoardingRepository.fetchCurrentUser()
            }
            // A null user changes no state and sends no event.
            user?.let {
                // The message is kept only when the store flags a new-user join; otherwise
                // squadJoinMessage is reset to null.
                val squadJoinMessage = if (pendingSquadInviteStore.isNewUserJoin()) {
                    pendingSquadInviteStore.getJoinedSquadMessage()
                } else {
                    null
                }
                onboardingState.update { state ->
                    state.copy(firstName = it.firstName, squadJoinMessage = squadJoinMessage)
                }
                // Sent after the state update, so an observer reacting to the event already finds
                // the first name in onboardingState.
                eventState.value = Event.UserSuccessfullyFetched(user)
            }
        }

    }

    companion object {
        const val DEFAULT_PROGRESS_STEPS = 6
    }
}
