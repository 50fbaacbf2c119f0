package com.cymedor.android.feature_onboarding.ui.select_recruiting_station

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.caption.OnboardingFragment
import app.caption.StationListListener
import com.cymedor.android.feature_onboarding.rest.response.DepRecruitingStationOfficeResponse
import com.cymedor.android.feature_onboarding.ui.main.viewmodel.OnBoardingViewModel
import com.cymedor.android.feature_onboarding.ui.select_recruiting_station.viewmodel.SelectRecruitingStationViewModel

class SelectRecruitingStationFragment : OnboardingFragment() {
  /**
   * Activity-scoped, so selectedBranchId, profilePhotoUrl and selectedRecruitingOfficeId are
   * shared with other fragments in the same activity.
   */
  private val onBoardingViewModel: OnBoardingViewModel by activityViewModels()
  private val recruitingStationViewModel: SelectRecruitingStationViewModel by viewModels()

  /**
   * These are Compose state rather than plain fields, so any write to them recomposes
   * ScreenContent. They belong to the fragment, not its view, so their values survive view
   * recreation.
   */
  private val recruitingStations: MutableState<List<DepRecruitingStationOfficeResponse>> = mutableStateOf(emptyList())
  private val isLoading: MutableState<Boolean> = mutableStateOf(false)

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ) = ComposeView(requireContext()).apply {
    // The composition is disposed with the fragment's view lifecycle, not on window detach, so it
    // follows the fragment's back-stack behaviour.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

    setContent {
      ScreenContent()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed; adding
    // it again in each onViewCreated does not stack observers.
    recruitingStationViewModel.state.observe(viewLifecycleOwner, StationListListener(this))
    // This runs on every view creation, including a return from the back stack, so stations are
    // fetched again each time.
    recruitingStationViewModel.fetchRecruitStations(onBoardingViewModel.selectedBranchId)
  }

  private fun submitRecruitingStation(response: DepRecruitingStationOfficeResponse) {
    recruitingStationViewModel.submitRecruitingStation(response)
  }

  @Preview(showBackground = true, backgroundColor = 0xFF000000)
  @Preview(uiMode= Configuration.UI_MODE_NIGHT_YES, showBackground = true)
  @Composable
  fun ScreenContent() {
    SBXOnboardingTheme {
      SBXScreen(
        containerColor = theme.colors.brandGreenDeep,
      ) {
        Scaffold(
          contentWindowInsets = WindowInsets(0, 0, 0, 0),
          bottomBar = {
            PaddedContainer(
              containerColor = Color.Transparent,
              contentColor = Color.Transparent,
              shadowElevation = 0.0f
            ) {
              PrimaryButton(
                text = "Done",
                clickable = !isLoading.value,
                modifier = Modifier.fillMaxWidth(),
                onClick = {
                  onDoneTapped()
                }
              )
            }
          }
        ) { paddingValues ->
          Column(
            modifier = Modifier
              .fillMaxHeight()
              .verticalScroll(rememberScrollState())
          ) {
            // Only Scaffold's top padding is applied, as a spacer inside the scroll so it scrolls
            // with the content.
            Spacer(Modifier.height(paddingValues.calculateTopPadding()))

            Column(
              Modifier
                .fillMaxWidth()
                .weight(1.0f),
              verticalArrangement = Arrangement.Center
            ) {
              PageHeader(
                headline = "Select your Recruiting Station",
                subtitle = "Search for and select your recruiting station",
                headlineColor = theme.colors.brandWhite
              )

              HomeAvatar(
                imageUrl = onBoardingViewModel.profilePhotoUrl,
                modifier = Modifier
                  .background(
                    color = theme.colors.brandWhite,
                    shape = CircleShape,
                  )
                  .size(256.dp)
                  .align(Alignment.CenterHorizontally),
              )

              // With no stations, both the row and its spacer are left out entirely.
              if (recruitingStations.value.isNotEmpty()) {
                Spacer(Modifier.height(24.dp))

                LazyRow(contentPadding = PaddingValues(horizontal = 24.dp)) {
                  // The label falls back to name2 when name is null. A tap submits the station and
                  // records its id at once, before the submission result arrives.
                  items(recruitingStations.value) { station ->
                    StationButton(
                      text = station.name ?: station.name2,
                      onClick = {
                        submitRecruitingStation(station)
                        onBoardingViewModel.selectedRecruitingOfficeId = station.deprecruitingofficeid
                      }
                    )
                  }
                }
              }
            }
          }
        }
      }
    }
  }
}
