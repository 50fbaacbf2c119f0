package com.cymedor.android.feature_onboarding.ui.invite_supporters

import app.analytics2.FirebaseEventSender
import app.analytics2.FunnelEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.compose.util.ComposableHost
import com.cymedor.android.core_library.analytics.funnel.AddressCardFunnelOrigin
import com.cymedor.android.feature_onboarding.rest.model.SystemDeviceContact
import com.cymedor.android.feature_onboarding.ui.invite_supporters.viewmodel.FragmentInviteSupportersViewModel
import com.cymedor.android.feature_onboarding.ui.main.viewmodel.OnBoardingViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.InviteSupportersStateHandler
import javax.inject.Inject
import onboarding.contacts.InviteSupportersFragmentBase
import onboarding.contacts.InviteSupportersScreen

/**
 * Needed for Hilt to inject eventLogger and the view models.
 */
@AndroidEntryPoint
class FragmentInviteSupporters : InviteSupportersFragmentBase() {

    @Inject
    lateinit var  eventLogger: FirebaseEventSender

    private val onBoardingViewModel by activityViewModels<OnBoardingViewModel>()

    private val viewModel by viewModels<FragmentInviteSupportersViewModel>()

    private val contacts = mutableStateOf<List<SystemDeviceContact>>(emptyList())

    private val loading = mutableStateOf(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose the Composition when viewLifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ComposableHost() {
                    // The state holders are passed rather than their values, so writes made after
                    // setContent reach the screen.
                    InviteSupportersScreen(
                        loading = loading,
                        permissionsManager = viewModel.permissionsManager,
                        contacts = contacts,
                        onSendInvites = SelectedContactsNavigator(this@FragmentInviteSupporters),
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Like the observer, the fetch and funnel events run on every view creation, including a
        // return from the back stack.
        viewModel.state.observe(viewLifecycleOwner, InviteSupportersStateHandler(this))

        viewModel.fetchContacts()

        // The address-card funnel events are tagged with the onboarding origin.
        eventLogger.logEvents(FunnelEvents.addressCardEvents(AddressCardFunnelOrigin.ONBOARDING))
    }
}
