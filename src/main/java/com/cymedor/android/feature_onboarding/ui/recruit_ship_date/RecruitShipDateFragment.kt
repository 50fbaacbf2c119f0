/*
 * Hosts a Compose ship-date picker in a fragment. A picked date is converted and submitted through
 * the fragment-scoped view model, and that model's observed state then drives the loading flag,
 * navigation onward or an error snackbar. Analytics events mark the start, the selection and the
 * end. The step count comes from the onboarding view model scoped to the activity and shared
 * across steps.
 */
package com.cymedor.android.feature_onboarding.ui.recruit_ship_date

import app.analytics2.AnalyticsEvent
import app.analytics2.EventRequest
import app.analytics2.FirebaseEventSender
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.onboarding6.ShipDateScreenContent
import com.cymedor.android.R
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar
import com.cymedor.android.feature_onboarding.ui.main.viewmodel.OnBoardingViewModel
import com.cymedor.android.feature_onboarding.ui.recruit_ship_date.viewmodel.RecruitShipDateViewModel
import com.cymedor.android.feature_onboarding.ui.recruit_ship_date.viewmodel.RecruitShipDateViewModel.UiState
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.util.Calendar
import java.util.TimeZone
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class RecruitShipDateFragment : Hilt_RecruitShipDateFragment() {
    @Inject
    lateinit var eventLogger: FirebaseEventSender

    private val recruitViewModelLazy = viewModels<RecruitShipDateViewModel>()
    private val onBoardingViewModelLazy = activityViewModels<OnBoardingViewModel>()

    /**
     * Compose state read by the screen content; only the Loading state writes it, so recomposition
     * follows the current request.
     */
    private val isLoading = mutableStateOf(false)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so the content
            // doesn't outlive the fragment's view while it sits on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ShipDateScreenContent(
                    isLoading = isLoading,
                    onDateSelected = ::onDateSelected,
                    onEnd = ::logEndAndNavigate,
                    onBack = { findNavController().popBackStack() },
                    totalProgressSteps = onBoardingViewModelLazy.value.totalProgressSteps,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading dims the screen; an accepted date ends this step and a refused one shows the
        // error.
        recruitViewModelLazy.value.state.observe(viewLifecycleOwner) {
            when (it) {
                is UiState.Loading -> isLoading.value = it.isLoading
                // A successful submission finishes the step the same way as the screen's own onEnd
                // callback.
                UiState.Available -> logEndAndNavigate()
                UiState.Unavailable -> view?.let { view ->
                    CymedorSnackbar.createWarning(view, getString(R.string.error_updating_ship_date))?.show()
                }
            }
        }
        // Logged each time the view is created, including on return from the back stack, so start
        // events can outnumber end events.
        eventLogger.logEvent(EventRequest(AnalyticsEvent.ContentEvent("efac_ship_date_start")))
    }

    private fun onDateSelected(date: Long) {
        val role = onBoardingViewModelLazy.value.selectedBranchId.name
        // Built but not attached to the logged event
        val params = mapOf("isDateKnown" to true, "role" to role)
        eventLogger.logEvent(EventRequest(AnalyticsEvent.ContentEvent("efac_ship_date_select")))
        // Reinterpret the picked UTC date as local wall-clock time
        val instant = LocalDateTime.ofInstant(Instant.ofEpochMilli(date), ZoneId.ofOffset("UTC", ZoneOffset.UTC))
            .atZone(ZoneId.systemDefault())
            .toInstant()
        // Setting the zone before the millis leaves the stored instant unchanged; calendar.time
        // yields a Date for exactly instant.toEpochMilli().
        val calendar = Calendar.getInstance()
        with(calendar) {
            timeZone = TimeZone.getTimeZone("UTC")
            timeInMillis = instant.toEpochMilli()
        }
        recruitViewModelLazy.value.submitShippingDate(calendar.time)
    }

    /**
     * Logs the end event before navigating; the empty bundle passes no arguments to the
     * destination.
     */
    private fun logEndAndNavigate() {
        eventLogger.logEvent(EventRequest(AnalyticsEvent.ContentEvent("efac_ship_date_end")))
        findNavController().navigate(
            R.id.action_recruitShipDateFragment_to_askFragmentInviteSupporters,
            bundleOf()
        )
    }
}
