package com.cymedor.android.features.settings.editProfile

import androidx.appcompat.widget.AppTheme
import androidx.compose.runtime.Composable
import app.editprofile.compose.StationList
import com.cymedor.android.common.login.model.MilitaryBranch
import com.cymedor.android.feature_onboarding.rest.response.DepRecruitingStationOfficeResponse
import com.cymedor.android.feature_onboarding.rest.response.DepRecruitingStationResponse

/** What the recruiting-station editor shows for the user's [branch]. */
data class EditRecruitingStationUiState(
    val branch: MilitaryBranch,
    val stations: List<DepRecruitingStationResponse>,
    val isLoading: Boolean,
    val loadError: String?,
    val submitError: String?,
)

/** The editor's callbacks: back, and the office picked to submit. */
class EditRecruitingStationScreenActions(
    val onBack: () -> Unit,
    val onContinue: (DepRecruitingStationOfficeResponse) -> Unit,
)

/**
 * The branch's recruiting offices by region, searchable; a tap submits that office. A load error
 * stands in place of the list, a submit error shows as a snackbar, and loading dims the list.
 */
@Composable
fun EditRecruitingStationScreen(
    uiState: EditRecruitingStationUiState,
    actions: EditRecruitingStationScreenActions,
) = AppTheme(false) {
    StationList(
        items = uiState.stations,
        hasSearched = uiState.isLoading,
        emptyMessage = uiState.loadError,
        initialQuery = null,
        onItemSelected = { actions.onContinue(it.office) },
        onClearHint = actions.onBack,
        snackbarMessage = uiState.submitError,
        onSnackbarShown = null,
    )
}
