/*
 * Shows the Compose screen where the user sets a relationship for each contact chosen on the
 * previous step. The contacts come from the navigation arguments in onViewCreated and are held in
 * Compose state, so the screen recomposes when they change. The view model's state is forwarded to
 * a RelationshipsEventHandler. ContactsInviteAction reads this fragment's view, event logger and
 * view model when the user invites.
 */
package com.cymedor.android.feature_onboarding.ui.invite_supporters

import app.analytics2.FirebaseEventSender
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
import com.cymedor.android.feature_onboarding.rest.model.SystemDeviceContact
import com.cymedor.android.feature_onboarding.ui.invite_supporters.viewmodel.FragmentAddSupportersRelationshipsViewModel
import com.cymedor.android.feature_onboarding.ui.main.viewmodel.OnBoardingViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import onboarding.contacts.ContactsScreen
import onboarding.contacts.RelationshipsEventHandler

@AndroidEntryPoint(Fragment::class)
class FragmentAddSupportersRelationships : Hilt_FragmentAddSupportersRelationships() {
    @Inject
    lateinit var  eventLogger: FirebaseEventSender

    /**
     * This view model is scoped to the activity, so this screen and FragmentInviteSupporters read
     * the same instance for totalProgressSteps.
     */
    internal val onBoardingViewModel by activityViewModels<OnBoardingViewModel>()

    internal val viewModel by viewModels<FragmentAddSupportersRelationshipsViewModel>()

    /**
     * This is Compose state read inside setContent, so assigning a new list triggers
     * recomposition.
     */
    internal val contacts =
        mutableStateOf<List<SystemDeviceContact>>(emptyList())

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
                // The step is capped at 9; back leaves this screen.
                AppTheme(false) {
                    // With 6 total steps the current step is 5; with 12 total steps it is min(9,
                    // 11) = 9.
                    ContactsScreen(
                        contacts.value,
                        loading.value,
                        ContactsInviteAction(this@FragmentAddSupportersRelationships),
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

        // If there is no arguments bundle, the list is empty. A bundle without selectedContacts
        // makes fromBundle throw IllegalArgumentException.
        contacts.value = arguments?.let {
                    FragmentAddSupportersRelationshipsArgs.fromBundle(it).selectedContacts.toList()
                } ?: emptyList()

        // The handler is bound to this fragment and observes with the view lifecycle, so it gets
        // no updates after the view is destroyed.
        viewModel.state.observe(viewLifecycleOwner, RelationshipsEventHandler(this)::invoke)
    }
}
