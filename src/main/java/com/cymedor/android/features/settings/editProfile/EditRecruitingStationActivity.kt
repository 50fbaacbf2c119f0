/*
 * Shows an edit-profile screen that lists recruiting stations for the signed-in user's military
 * branch and sends the chosen station to the shared view model. onCreate closes the screen when
 * there is no branch; otherwise it hands the branch to a composable. The composable keeps the
 * screen's values in remembered state holders and starts loadStations once. loadStations collects
 * the view model's LiveData as a flow and copies each state into those holders, which recomposes
 * the screen. A Submitted state returns RESULT_OK and closes the activity.
 */
package com.cymedor.android.features.settings.editProfile

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.asFlow
import com.cymedor.android.R
import com.cymedor.android.common.login.model.MilitaryBranch
import com.cymedor.android.core_library.model.CurrentUser
import com.cymedor.android.feature_onboarding.rest.response.DepRecruitingStationResponse
import com.cymedor.android.feature_onboarding.ui.select_recruiting_station.viewmodel.SelectRecruitingStationViewModel
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.onStart

/**
 * Edit-profile screen that loads the recruiting stations for the current user's branch.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class EditRecruitingStationActivity : Hilt_EditRecruitingStationActivity() {

    /**
     * viewModels() scopes one view model to this activity, so the fetch and the later submit share
     * it and it outlives configuration changes.
     */
    private val viewModel: SelectRecruitingStationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val user = CurrentUser.getCurrent()
        val branch = user?.branch
        // A missing user and a user without a branch both lead here; the return keeps setContent
        // from running on a finishing activity.
        if (branch == null) {
            finish()
            return
        }
        setContent { RecruitingStationContent(this, branch) }
    }

    @Composable
    private fun RecruitingStationContent(activity: EditRecruitingStationActivity, branch: MilitaryBranch) {
        // remember keeps these holders across recompositions. loadStations writes them, and each
        // write recomposes the screen. loading starts true so the first frame shows progress
        // before any state arrives.
        val stations = remember { mutableStateOf<List<DepRecruitingStationResponse>>(emptyList()) }
        val loading = remember { mutableStateOf(true) }
        val loadError = remember { mutableStateOf<String?>(null) }
        // Set once stations arrive; later failures are then reported as submit errors.
        val uiStateLoaded = remember { mutableStateOf(false) }
        val submitError = remember { mutableStateOf<String?>(null) }

        // branch is fixed when onCreate runs, so this effect starts once per composition. Leaving
        // composition cancels it, which also ends the collection in loadStations.
        LaunchedEffect(branch) {
            activity.loadStations(
                branch = branch,
                loading = loading,
                stations = stations,
                loadError = loadError,
                loaded = uiStateLoaded,
                submitError = submitError,
            )
        }

        // The UI state is rebuilt from the holders on every recomposition. onContinue clears any
        // earlier submit error before submitting again, so an old message is not shown while the
        // new request runs.
        EditRecruitingStationScreen(
            uiState = EditRecruitingStationUiState(
                branch = branch,
                stations = stations.value,
                isLoading = loading.value,
                loadError = loadError.value,
                submitError = submitError.value,
            ),
            actions = EditRecruitingStationScreenActions(
                onBack = activity::finish,
                onContinue = { payload ->
                    submitError.value = null
                    activity.viewModel.submitRecruitingStation(payload)
                },
            ),
        )
    }

    /**
     * The view model's flow does not complete on its own, so this suspends until the
     * LaunchedEffect is cancelled. It takes the state holders as parameters because it writes them
     * from outside the composable.
     */
    private suspend fun loadStations(
        branch: MilitaryBranch,
        loading: MutableState<Boolean>,
        stations: MutableState<List<DepRecruitingStationResponse>>,
        loadError: MutableState<String?>,
        loaded: MutableState<Boolean>,
        submitError: MutableState<String?>,
    ) {
        // The fetch is requested as collection begins; every state is kept until it is handled.
        viewModel.state
            .asFlow()
            .buffer(Channel.UNLIMITED)
            .onStart { viewModel.fetchRecruitStations(branch) }
            .collect { state ->
                when (state) {
                    is SelectRecruitingStationViewModel.State.Loading -> loading.value = state.isLoading
                    is SelectRecruitingStationViewModel.State.Fetched -> {
                        // Clearing loadError here removes a failure message shown earlier. For
                        // example, Idle followed by Fetched leaves the list visible with no error.
                        stations.value = state.stations
                        loadError.value = null
                        loaded.value = true
                    }
                    is SelectRecruitingStationViewModel.State.Submitted -> {
                        // After finish, the activity leaves composition, which cancels the
                        // collecting effect.
                        setResult(RESULT_OK)
                        finish()
                    }
                    is SelectRecruitingStationViewModel.State.Idle -> {
                        // The same Idle state gets a different message depending on phase. Idle
                        // before any Fetched sets loadError, for example when the station list
                        // fails to load. Idle after Fetched sets submitError, for example when a
                        // submit fails.
                        if (loaded.value) submitError.value = getString(R.string.edit_profile_submit_failed)
                        else loadError.value = getString(R.string.recruiting_station_load_failed)
                    }
                }
            }
    }
}
