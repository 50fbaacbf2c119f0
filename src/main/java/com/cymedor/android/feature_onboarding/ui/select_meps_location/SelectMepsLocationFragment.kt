/*
 * Shows the MEPS location picker in Compose and hands the chosen location to a fragment-scoped
 * view model. onViewCreated starts collecting that view model's states before it asks for the
 * fetch. Each collected state updates two Compose state holders, which the screen reads. A
 * Submitted state that is not the first value collected navigates to the ship date screen. The
 * progress step values come from the activity-scoped onboarding view model, so they are shared
 * across the onboarding screens.
 */
package com.cymedor.android.feature_onboarding.ui.select_meps_location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.appcompat.widget.AppTheme
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.location.picker.SelectMepsLocationScreen
import com.cymedor.android.R
import com.cymedor.android.common.user.network.model.MepsLocation
import com.cymedor.android.feature_onboarding.ui.select_meps_location.viewmodel.SelectMepsLocationViewModel.ViewState
import com.cymedor.android.feature_onboarding.ui.main.viewmodel.OnBoardingViewModel
import com.cymedor.android.feature_onboarding.ui.select_meps_location.viewmodel.SelectMepsLocationViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class SelectMepsLocationFragment : Hilt_SelectMepsLocationFragment() {

    private val onBoardingViewModelState = activityViewModels<OnBoardingViewModel>()
    private val selectMepsViewModelState = viewModels<SelectMepsLocationViewModel>()

    /**
     * These are Compose state holders read inside setContent, so writes from the collector
     * recompose the screen.
     */
    private val mepsLocations = mutableStateOf(emptyList<MepsLocation>())
    private val isFetching = mutableStateOf(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is released with the view's lifecycle, the same scope the collector
            // runs in.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The step is capped at 7; back leaves this screen.
                val onBoardingViewModel = onBoardingViewModelState.value
                AppTheme(false) {
                    SelectMepsLocationScreen(
                        mepsLocations.value, isFetching.value, ::onMepsLocationSelected,
                        { findNavController().popBackStack() },
                        minOf(7, onBoardingViewModel.totalProgressSteps - 1), onBoardingViewModel.totalProgressSteps,
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // The first value is the one already held, so a location submitted before this view
            // was created does not hand on again.
            var isReplayed = true
            selectMepsViewModelState.value.state.collect { state ->
                isFetching.value = state is ViewState.Loading
                when (state) {
                    is ViewState.SuccessfullyFetchedLocations -> mepsLocations.value = state.list
                    // A submitted location hands on to the ship date.
                    ViewState.Submitted -> if (!isReplayed) findNavController().navigate(R.id.action_selectMepsLocationFragment_to_recruitShipDateFragment)
                    else -> Unit
                }
                // This is cleared after the first value whatever its type, so only later Submitted
                // states navigate.
                isReplayed = false
            }
        }
        // This runs on every view creation, including a return through the back stack. It runs
        // after the collector was launched, so the fetch's states reach the list.
        selectMepsViewModelState.value.fetchMepsLocations()
    }

    private fun onMepsLocationSelected(location: MepsLocation) {
        // No result comes back here; the outcome arrives as a Submitted state in the collector
        // above.
        selectMepsViewModelState.value.submitMepsLocation(location)
    }
}
