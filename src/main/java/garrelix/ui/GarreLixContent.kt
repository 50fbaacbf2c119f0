/*
 * Compose UI for the upcoming ship dates screen. Typing stores the text in searchText and asks the
 * view model to filter again. The list draws garreLixState.filteredData as a header for each
 * non-empty group followed by its contacts. The pullRefresh modifier feeds gestures to
 * pullRefreshState, while the indicator follows isRefreshing, which the caller owns, and tapping a
 * row passes that contact to onContactSelected.
 */
package garrelix.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.muster.lib.models.request.ApiMusterContactResponse
import com.cymedor.android.muster.lib.screens.see_all_recruits.MusterUpcomingGarreLixViewModel

/**
 * The upcoming ship dates list: a search field above a pull-to-refresh box holding the recruits,
 * grouped by how soon they ship.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun GarreLixContent(
    pullRefreshState: PullRefreshState,
    searchText: MutableState<String>,
    viewModel: MusterUpcomingGarreLixViewModel,
    garreLixState: MusterUpcomingGarreLixViewModel.GarreLixState,
    onContactSelected: (ApiMusterContactResponse) -> Unit,
    isRefreshing: MutableState<Boolean>,
) {
    Column(Modifier.fillMaxSize()) {
        Box(Modifier.fillMaxWidth().padding(top = dimensionResource(R.dimen.dp_16))) {
            // Typing filters the grouped list in the view model.
            OutlinedTextField(
                value = searchText.value,
                onValueChange = {
                    searchText.value = it
                    viewModel.updateByFilter(it)
                },
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                placeholder = { Text(stringResource(R.string.search)) },
                singleLine = true,
            )
        }
        Box(
            Modifier
                .fillMaxWidth()
                .padding(dimensionResource(R.dimen.dp_16), dimensionResource(R.dimen.dp_16))
                .pullRefresh(pullRefreshState)
        ) {
            LazyColumn(Modifier) {
                // Groups are drawn in filteredData's iteration order, and contacts keep their list
                // order; no keys are given, so items are identified by position.
                garreLixState.filteredData.forEach { (group, contacts) ->
                    // Groups with no recruits show no header.
                    if (contacts.isNotEmpty()) {
                        item { ShipGroupHeader(group) }
                        items(contacts) { contact -> ContactItem(contact) { onContactSelected(contact) } }
                    }
                }
            }
            // Drawn after the list inside the same Box, so it sits on top of the list, centred at
            // the top.
            PullRefreshIndicator(isRefreshing.value, pullRefreshState, Modifier.align(Alignment.TopCenter))
        }
    }
}

/**
 * The header text is a string resource id carried by the group and resolved here.
 */
@Composable
fun ShipGroupHeader(group: MusterUpcomingGarreLixViewModel.ShipGroup) {
    Text(
        stringResource(group.text),
        modifier = Modifier.padding(vertical = dimensionResource(R.dimen.dp_8)),
        color = CymedorColor.Teal700.getColor(),
        style = MaterialTheme.typography.titleSmall,
    )
}

/** One recruit: the initials avatar, the name (or "unknown") and the ship date, over a divider. */
@Composable
fun ContactItem(contact: ApiMusterContactResponse, onClick: () -> Unit) {
    // The fixed-height row is the click target; background comes before clickable, so the ripple
    // is drawn over the background.
    Box(
        Modifier
            .background(CymedorColor.BackgroundPrimary.getColor())
            .height(dimensionResource(R.dimen.dp_80))
            .clickable(onClick = onClick)
    ) {
        Row(Modifier.fillMaxSize(), verticalAlignment = Alignment.CenterVertically) {
            // Avatar circle: padding comes before size, so the end gap lies outside the dp_44
            // circle, and the Teal500 fill covers only the circle.
            Box(
                Modifier
                    .padding(end = dimensionResource(R.dimen.dp_16))
                    .size(dimensionResource(R.dimen.dp_44))
                    .background(CymedorColor.Teal500.getColor(), CircleShape),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    contact.initials,
                    color = CymedorColor.ColorAvatarPlaceholderText.getColor(),
                    style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
                )
            }
            Column(verticalArrangement = Arrangement.Center) {
                Text(
                    contact.fullName ?: stringResource(R.string.unknown_name),
                    color = CymedorColor.ContactLocation.getColor(),
                    style = MaterialTheme.typography.bodyLarge,
                )
                // shipDate only decides whether the line appears; the text itself comes from
                // contact.requiresShipDate.
                if (contact.shipDate != null) {
                    Text(contact.requiresShipDate, color = CymedorColor.TextBody.getColor(), style = MaterialTheme.typography.bodySmall)
                }
            }
        }
        // Aligned to the bottom of the row's Box, the 1dp divider overlays the row's lower edge
        // instead of taking space of its own.
        HorizontalDivider(Modifier.align(Alignment.BottomCenter), 1.dp, CymedorColor.Gray400.getColor())
    }
}
