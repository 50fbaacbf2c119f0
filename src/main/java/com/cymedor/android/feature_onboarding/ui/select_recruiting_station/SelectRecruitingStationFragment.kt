/*
 * Hosts a Compose recruiting-station picker in a fragment. onCreateView builds the ComposeView,
 * and onViewCreated routes the station view model's state to a StationListListener that is handed
 * this fragment. It then starts fetching stations for the branch held by the activity-scoped
 * onboarding view model. ScreenContent reads the recruitingStations and isLoading states and
 * recomposes when they change. This class never assigns those states itself. Choosing an office
 * passes it back to the view model for submission.
 */
package com.cymedor.android.feature_onboarding.ui.select_recruiting_station

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.caption.StationListListener
import app.caption.StationOfficePicker
import com.cymedor.android.feature_onboarding.rest.response.DepRecruitingStationOfficeResponse
import com.cymedor.android.feature_onboarding.rest.response.DepRecruitingStationResponse
import com.cymedor.android.feature_onboarding.ui.main.viewmodel.OnBoardingViewModel
import com.cymedor.android.feature_onboarding.ui.select_recruiting_station.viewmodel.SelectRecruitingStationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(Fragment::class)
class SelectRecruitingStationFragment : Hilt_SelectRecruitingStationFragment() {
  /**
   * Activity-scoped, so selectedBranchId and the step count are shared with other fragments in
   * the same activity.
   */
  private val onBoardingViewModel: OnBoardingViewModel by activityViewModels()
  /**
   * Scoped to this fragment, so its state is dropped when the fragment is destroyed instead of
   * being shared.
   */
  private val recruitingStationViewModel: SelectRecruitingStationViewModel by viewModels()

  internal val recruitingStations: MutableState<List<DepRecruitingStationResponse>> = mutableStateOf(emptyList())
  internal val isLoading: MutableState<Boolean> = mutableStateOf(false)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) = ComposeView(requireContext()).apply {
    // Tears down the composition with the view's lifecycle, so it does not outlive the view while
    // the fragment sits on the back stack.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

    setContent {
      ScreenContent()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Bound to viewLifecycleOwner so updates stop once the view is destroyed.
    recruitingStationViewModel.state.observe(viewLifecycleOwner, StationListListener(this)::invoke)
    // Uses whatever selectedBranchId an earlier step stored in the shared onboarding view model.
    recruitingStationViewModel.fetchRecruitStations(onBoardingViewModel.selectedBranchId)
  }

  private fun submitRecruitingStation(response: DepRecruitingStationOfficeResponse) {
    recruitingStationViewModel.submitRecruitingStation(response)
  }

  /**
   * The station picker; the step is capped at 6 and the back button leaves this screen.
   */
  @Composable
  fun ScreenContent() {
    AppTheme(false) {
      StationOfficePicker(
        recruitingStations.value,
        isLoading.value,
        ::submitRecruitingStation,
        { findNavController().popBackStack() },
        minOf(6, onBoardingViewModel.totalProgressSteps - 1),
        onBoardingViewModel.totalProgressSteps,
      )
    }
  }
}
