/*
 * Shows the first invite step: a Compose list of device contacts, fetched by the view model, from
 * which the user picks contacts for the relationships screen. onViewCreated maps the view model's
 * UiState into two Compose state holders, starts the fetch, and logs address-card funnel events
 * with the onboarding origin. A selection goes to SelectedContactsNavigator, which bundles the
 * picked contacts and navigates on. The skip action pops the back stack.
 */
package com.cymedor.android.feature_onboarding.ui.invite_supporters

import app.analytics2.FirebaseEventSender
import app.analytics2.FunnelEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.appcompat.widget.AppTheme
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.cymedor.android.core_library.analytics.funnel.AddressCardFunnelOrigin
import com.cymedor.android.feature_onboarding.rest.model.SystemDeviceContact
import com.cymedor.android.feature_onboarding.ui.invite_supporters.viewmodel.FragmentInviteSupportersViewModel
import com.cymedor.android.feature_onboarding.ui.main.viewmodel.OnBoardingViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import onboarding.contacts.ContactList

@AndroidEntryPoint(Fragment::class)
class FragmentInviteSupporters : Hilt_FragmentInviteSupporters() {

    /**
     * Hilt injects this when the fragment attaches, so it is set by the time onViewCreated logs
     * events.
     */
    @Inject
    lateinit var  eventLogger: FirebaseEventSender

    internal val onBoardingViewModel by activityViewModels<OnBoardingViewModel>()

    /**
     * This view model is scoped to the fragment, unlike onBoardingViewModel, which is shared with
     * the activity.
     */
    private val viewModel by viewModels<FragmentInviteSupportersViewModel>()

    /**
     * Starts empty and is replaced only when a SuccessfullyFetchedContacts state arrives.
     */
    internal val contacts = mutableStateOf<List<SystemDeviceContact>>(emptyList())

    /**
     * Changed only by Loading states and read by ContactList on each recomposition.
     */
    internal val loading = mutableStateOf(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The step is capped at 9; skipping leaves this screen.
                AppTheme(false) {
                    // With 3 total steps the current step is 2; with 15 total steps it is min(9,
                    // 14) = 9.
                    ContactList(
                        contacts.value,
                        loading.value,
                        SelectedContactsNavigator(this@FragmentInviteSupporters),
                        { findNavController().popBackStack() },
                        minOf(9, onBoardingViewModel.totalProgressSteps - 1),
                        onBoardingViewModel.totalProgressSteps,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Like the observer, the fetch and funnel events run on every view creation, including a
        // return from the back stack.
        // Loading updates only the loading flag; contacts keep their last value.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is FragmentInviteSupportersViewModel.UiState.Loading -> loading.value = state.isLoading
                is FragmentInviteSupportersViewModel.UiState.SuccessfullyFetchedContacts -> contacts.value = state.list
            }
        }

        viewModel.fetchContacts()

        eventLogger.logEvents(FunnelEvents.addressCardEvents(AddressCardFunnelOrigin.ONBOARDING))
    }
}
