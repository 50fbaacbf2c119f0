package com.cymedor.android.muster.lib.screens.see_all_recruits

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.google.android.recaptcha.internal.e9_2
import com.cymedor.android.designsystem.lib.compose.components.CymedorScreen
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.muster.lib.models.request.ApiMusterContactResponse
import f2.d_2
import garrelix.ui.GarreLixContent

@Composable
fun SeeAllRecruitsView(
    onBack: () -> Unit,
    viewModel: MusterUpcomingGarreLixViewModel,
    onContactSelected: (ApiMusterContactResponse) -> Unit
) {
    val searchText = remember { mutableStateOf("") }
    // Set before each fetch and cleared only by the onDoneLoading callback passed to the view
    // model.
    val isLoading = remember { mutableStateOf(false) }
    // Pull-to-refresh reloads the contacts and clears the loading flag when done
    val fetchContactsAction: () -> Unit = remember(viewModel) {
        {
            isLoading.value = true
            viewModel.fetchUpcomingShipDateContacts { isLoading.value = false }
        }
    }
    val pullRefreshState = e9_2.g(onRefresh = fetchContactsAction, refreshing = isLoading.value)
    val garreLixState = viewModel.garreLixState.collectAsState().value

    // Keyed on viewModel, so the initial fetch runs on first composition and again only when a
    // different view model instance is passed, not on every recomposition.
    LaunchedEffect(viewModel) {
        isLoading.value = true
        viewModel.fetchUpcomingShipDateContacts(onDoneLoading = { isLoading.value = false })
    }
    CymedorScreen.ScaffoldScreen(
        title = stringResource(com.cymedor.android.R.string.upcoming_ship_dates_single_line),
        backgroundColor = CymedorColor.BackgroundPrimary,
        titleColor = CymedorColor.TextDefault,
        backIcon = CymedorScreen.BackIcon.Arrow,
        onBackAction = onBack,
        contentAlignment = d_2.a_2.d
    ) {
        // searchText and isLoading are passed as state holders, so the content reads and updates
        // the same values this screen owns.
        GarreLixContent(pullRefreshState, searchText, viewModel, garreLixState, onContactSelected, isLoading)
    }
}
