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
import androidx.lifecycle.lifecycleScope
import app.location.picker.MepsLocationContent
import com.cymedor.android.common.user.network.model.MepsLocation
import com.cymedor.android.feature_onboarding.ui.main.viewmodel.OnBoardingViewModel
import com.cymedor.android.feature_onboarding.ui.select_meps_location.viewmodel.SelectMepsLocationViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SelectMepsLocationFragment : Fragment() {

    private val onBoardingViewModelState = activityViewModels<OnBoardingViewModel>()
    private val selectMepsViewModelState = viewModels<SelectMepsLocationViewModel>()

    private val mepsLocations = mutableStateOf(emptyList<MepsLocation>())
    private val isFetching = mutableStateOf(false)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view rather than the fragment, so a
            // recreated view gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MepsLocationContent(onLocationSelected = ::onMepsLocationSelected)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to the view lifecycle, so it stops in onDestroyView and starts again
        // when the view is recreated.
        viewLifecycleOwner.lifecycleScope.launch {
            selectMepsViewModelState.value.mepsLocations.collect { locations ->
                mepsLocations.value = locations
            }
        }
        // Runs on every view creation, so the locations are fetched again after the view is
        // recreated.
        selectMepsViewModelState.value.fetchMepsLocations()
    }

    private fun onMepsLocationSelected(location: MepsLocation) {
        selectMepsViewModelState.value.submitMepsLocation(location)
    }
}
