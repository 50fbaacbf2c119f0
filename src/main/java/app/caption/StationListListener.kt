package app.caption

import android.app.Activity
import com.cymedor.android.R
import com.cymedor.android.core_library.views.snackbar.CymedorSnackbar
import com.cymedor.android.feature_onboarding.ui.select_recruiting_station.SelectRecruitingStationFragment
import com.cymedor.android.feature_onboarding.ui.select_recruiting_station.viewmodel.SelectRecruitingStationViewModel
import androidx.navigation.fragment.findNavController

/**
 * Loading mirrors its flag. Idle clears loading and shows a generic warning. Fetched publishes the
 * stations. Submitted ends the step: on to the MEPS location screen when the graph has it,
 * otherwise the activity finishes with RESULT_OK.
 */
class StationListListener(private val fragment: SelectRecruitingStationFragment) :
    (SelectRecruitingStationViewModel.State) -> Unit {

    override fun invoke(state: SelectRecruitingStationViewModel.State) {
        when (state) {
            is SelectRecruitingStationViewModel.State.Loading -> fragment.isLoading.value = state.isLoading
            SelectRecruitingStationViewModel.State.Idle -> {
                fragment.isLoading.value = false
                fragment.view?.let { CymedorSnackbar.createWarning(it, fragment.getString(R.string.generic_error))?.show() }
            }
            is SelectRecruitingStationViewModel.State.Fetched -> fragment.recruitingStations.value = state.stations
            SelectRecruitingStationViewModel.State.Submitted -> {
                fragment.requireActivity().setResult(Activity.RESULT_OK)
                val navController = fragment.findNavController()
                if (navController.graph.findNode(R.id.selectMepsLocationFragment) != null) {
                    navController.navigate(R.id.action_selectRecruitingStationFragment_to_selectMepsLocationFragment)
                } else {
                    fragment.requireActivity().finish()
                }
            }
        }
    }
}
