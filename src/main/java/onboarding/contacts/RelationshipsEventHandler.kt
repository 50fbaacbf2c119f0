/*
 * Reacts to each state from the relationships view model. Loading states toggle the fragment's
 * loading flag. On success it logs three analytics batches and then leaves the screen. Each batch
 * holds a fixed sign-up event, plus a funnel event whose prefix comes from the shared FunnelEvents
 * origin. The origin is reset between the second and third batches, so the order of these steps
 * decides each prefix. On failure it clears loading and shows a warning snackbar.
 */
package onboarding.contacts

import app.analytics2.AnalyticsEvent
import app.analytics2.EventRequest
import app.analytics2.FunnelEvents
import androidx.navigation.fragment.NavHostFragment
import com.cymedor.android.R
import com.cymedor.android.core_library.analytics.funnel.AddressCardFunnelOrigin
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar
import com.cymedor.android.feature_onboarding.ui.invite_supporters.FragmentAddSupportersRelationships
import com.cymedor.android.feature_onboarding.ui.invite_supporters.viewmodel.FragmentAddSupportersRelationshipsViewModel
import com.cymedor.android.feature_onboarding.ui.invite_supporters.viewmodel.FragmentAddSupportersRelationshipsViewModel.UiState

/**
 * Implements the function type so it can be passed wherever a UiState callback is expected; it
 * reads the fragment's loading, eventLogger and view.
 */
class RelationshipsEventHandler(private val fragment: FragmentAddSupportersRelationships) :
    (FragmentAddSupportersRelationshipsViewModel.UiState) -> Unit {
    override fun invoke(state: UiState) {
        when (state) {
            is UiState.Loading -> fragment.loading.value = state.isLoading
            is UiState.Success -> {
                val setRelationshipEvents = arrayListOf(
                    EventRequest(
                        AnalyticsEvent.ContentEvent("sign_up_esac_set_relationship")
                    )
                )
                // The prefixed event is added only when addressCardFunnelName returns non-null for
                // the current origin; otherwise the batch has just the fixed event.
                FunnelEvents.addressCardFunnelName(FunnelEvents.addressCardOrigin)?.let {
                    setRelationshipEvents.add(
                        EventRequest(AnalyticsEvent.ContentEvent(it + "_contacts_set_rel"))
                    )
                }
                fragment.eventLogger.logEvents(setRelationshipEvents)
                val uploadEndEvents = arrayListOf(
                    EventRequest(
                        AnalyticsEvent.ContentEvent("sign_up_esac_contacts_upload_end")
                    )
                )
                FunnelEvents.addressCardFunnelName(FunnelEvents.addressCardOrigin)?.let {
                    uploadEndEvents.add(
                        EventRequest(AnalyticsEvent.ContentEvent(it + "_contacts_up_end"))
                    )
                }
                fragment.eventLogger.logEvents(uploadEndEvents)
                // Placed after the upload-end batch, so the first two batches use the earlier
                // origin and only the "_contacts_start" event uses the ONBOARDING funnel name.
                FunnelEvents.addressCardOrigin = AddressCardFunnelOrigin.ONBOARDING
                val endEvents = arrayListOf(
                    EventRequest(
                        AnalyticsEvent.ContentEvent("sign_up_esac_end")
                    )
                )
                FunnelEvents.addressCardFunnelName(FunnelEvents.addressCardOrigin)?.let {
                    endEvents.add(
                        EventRequest(AnalyticsEvent.ContentEvent(it + "_contacts_start"))
                    )
                }
                fragment.eventLogger.logEvents(endEvents)
                // Go on to the finish screen when this flow's graph has it, otherwise close the
                // activity.
                val navController = NavHostFragment.findNavController(fragment)
                val finishDestination = navController.graph.findNode(R.id.finishOnBoardingFragment)
                finishDestination?.id?.let {
                    navController.navigate(
                        it,
                        null
                    )
                } ?: fragment.requireActivity().finish()
            }
            is UiState.Failure -> {
                fragment.loading.value = false
                // When the fragment's view is already gone, no snackbar is shown; createWarning's
                // nullable result is also skipped.
                fragment.view?.let {
                    CymedorSnackbar.createWarning(
                        it,
                        fragment.getString(R.string.error_uploading_device_contacts)
                    )?.show()
                }
            }
        }
    }
}
