/*
 * Presents the invite-supporters prompt and gates the next step on the READ_CONTACTS permission.
 * If the permission is already held, the primary action goes straight to the invite screen.
 * Otherwise it logs request events, then either shows a rationale dialog with a settings button or
 * launches the system request. Both result launchers navigate to the same invite screen once the
 * permission is granted and do nothing otherwise. The secondary action goes to the finish screen,
 * or closes the activity when the graph has none.
 */
package com.cymedor.android.feature_onboarding.ui.invite_supporters

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.analytics2.AnalyticsEvent
import app.analytics2.EventRequest
import app.analytics2.FirebaseEventSender
import app.analytics2.FunnelEvents
import com.cymedor.android.R
import com.cymedor.android.feature_onboarding.ui.main.viewmodel.OnBoardingViewModel
import dialogs.PermissionDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import onboarding.contacts.InviteSupportersScreen
import onboarding.contacts.OpenAppSettingsClickListener
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class AskFragmentInviteSupporters : Hilt_AskFragmentInviteSupporters() {
    @Inject
    lateinit var eventLogger: FirebaseEventSender

    /**
     * This is the activity-scoped instance shared with FinishOnBoardingFragment, and here it only
     * supplies totalProgressSteps.
     */
    private val viewModel: OnBoardingViewModel by activityViewModels()

    // Goes to the finish screen when this flow's graph has it, otherwise closes the activity.
    private fun navigateToFinishOnBoarding() {
        val navController = findNavController()

        // findNode returns null when the current graph has no destination with this id.
        val finishDestination = navController.graph.findNode(R.id.finishOnBoardingFragment)

        if (finishDestination != null) {
            with(navController) {
                navigate(
                    R.id.action_askFragmentInviteSupporters_to_finishOnBoardingFragment,
                    bundleOf()
                )
            }
        } else {
            // No activity result is set before finishing, unlike the skip path of
            // FinishOnBoardingFragment, which sets RESULT_OK.
            requireActivity().finish()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle, not the fragment's
            // own, so a recreated view gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // The step is capped at 9.
                AppTheme(false) {
                    // Example: totalProgressSteps 8 gives labelRes 7 and hintRes 8, while 12 steps
                    // give labelRes 9 and hintRes 12.
                    InviteSupportersScreen(
                        onPrimaryClick = ::requestContactsPermission,
                        onSecondaryClick = ::navigateToFinishOnBoarding,
                        onBack = { findNavController().popBackStack() },
                        labelRes = minOf(9, viewModel.totalProgressSteps - 1),
                        hintRes = viewModel.totalProgressSteps,
                        visible = false,
                    )
                }
            }
        }
    }

    /**
     * Registering in a property initializer happens before the fragment is created, as
     * registerForActivityResult requires, and a denial leaves the user on this screen.
     */
    private val contactsPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                findNavController().navigate(
                    R.id.action_askFragmentInviteSupporters_to_fragmentInviteSupporters,
                    bundleOf()
                )
            }
        }

    // Result of the app settings screen opened from the rationale dialog.
    val appSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The result code from the settings screen is ignored, and the permission itself is
            // checked again because the user may have changed it there.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_CONTACTS
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                findNavController().navigate(
                    R.id.action_askFragmentInviteSupporters_to_fragmentInviteSupporters,
                    bundleOf()
                )
            }
        }

    private fun requestContactsPermission() {
        if (requireContext().let {
                ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.READ_CONTACTS
                )
            } == PackageManager.PERMISSION_GRANTED) {

            findNavController()
                .navigate(
                    R.id.action_askFragmentInviteSupporters_to_fragmentInviteSupporters,
                    bundleOf()
                )

        } else {
            // At most two events are sent: the contacts request, plus a funnel event when
            // addressCardFunnelName returns a name, so a name "x" adds "x_contacts_req".
            val events = arrayListOf(
                EventRequest(AnalyticsEvent.ContentEvent("sign_up_esac_contacts_request"))
            )
            val funnelName = FunnelEvents.addressCardFunnelName(FunnelEvents.addressCardOrigin)
            if (funnelName != null) {
                events.add(EventRequest(AnalyticsEvent.ContentEvent(funnelName + "_contacts_req")))
            }
            // The events are logged before choosing between the dialog and the system prompt, so
            // every tap while the permission is missing logs them.
            eventLogger.logEvents(events)

            // This is true after an earlier denial that was not permanent, and then the dialog
            // replaces the system prompt and the return skips the launch below.
            if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                PermissionDialogBuilder(requireContext(), 0)
                    .withTitle()
                    .withMessage()
                    .withSettingsButton(OpenAppSettingsClickListener(this))
                    .create()
                    .show()
                return
            }
            // This is reached on a first request or after a permanent denial, and in the latter
            // case the system answers denied without a prompt, so the callback does nothing.
            contactsPermissionLauncher.launch(Manifest.permission.READ_CONTACTS)
        }
    }
}
