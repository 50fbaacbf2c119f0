/*
 * Shows the recruit ship-date screen, loading contacts when the view model is first given and
 * again on each pull-to-refresh. Both paths set isLoading before calling
 * fetchUpcomingShipDateContacts and clear it in its completion callback, and that flag drives the
 * pull-refresh indicator. The screen redraws from garreLixState whenever the view model updates
 * it.
 */
package com.cymedor.android.muster.lib.screens.see_all_recruits

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.ui.Alignment
import com.cymedor.android.designsystem.lib.compose.components.CymedorScreen
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.muster.lib.models.request.ApiMusterContactResponse
import garrelix.ui.GarreLixContent

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SeeAllRecruitsView(
    onBack: () -> Unit,
    viewModel: MusterUpcomingGarreLixViewModel,
    onContactSelected: (ApiMusterContactResponse) -> Unit
) {
    val searchText = remember { mutableStateOf("") }
    val isLoading = remember { mutableStateOf(false) }
    // Pull-to-refresh reloads the contacts and clears the loading flag when done
    val fetchContactsAction: () -> Unit = remember(viewModel) {
        {
            isLoading.value = true
            viewModel.fetchUpcomingShipDateContacts { isLoading.value = false }
        }
    }
    val pullRefreshState = rememberPullRefreshState(refreshing = isLoading.value, onRefresh = fetchContactsAction)
    // collectAsState triggers recomposition on every updateState call, so filtering and loading
    // both redraw the list.
    val garreLixState = viewModel.garreLixState.collectAsState().value

    // Keyed on viewModel, so the initial load runs on first composition and again only if a
    // different view model is passed.
    LaunchedEffect(viewModel) {
        isLoading.value = true
        viewModel.fetchUpcomingShipDateContacts(onDoneLoading = { isLoading.value = false })
    }
    CymedorScreen.ScaffoldScreen(
        title = stringResource(com.cymedor.android.R.string.upcoming_ship_dates_single_line),
        primaryColor = CymedorColor.BackgroundPrimary,
        accentColor = CymedorColor.TextDefault,
        backIcon = CymedorScreen.BackIcon.Arrow,
        onBackClick = onBack,
        alignment = Alignment.CenterStart
    ) {
        // searchText and isLoading are passed as state holders rather than values, so the content
        // shares them with this screen.
        GarreLixContent(pullRefreshState, searchText, viewModel, garreLixState, onContactSelected, isLoading)
    }
}
