/*
 * Drives the squads screen from ElraDorListViewModel's supportSquads status plus local state for
 * the join form and an error dialog. The list is fetched once when the route enters composition.
 * Each new status is copied into namesResponse and passed, with hasAutoJoined, to
 * AutoJoinPendingSquadEffect. Results from the event channel switch between the form, the dialog
 * and navigation to a squad. Each pass shows exactly one screen: the join form first, then the
 * empty banner, else the list.
 */
package app.squad.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import app.compose.events.ObserveAsEvents
import app.ui.composables.HelpCenterDialog
import com.cymedor.android.common.data.network.NetRequestStatus
import com.cymedor.android.common.data.network.isTerminal
import com.cymedor.android.elrador.ui.navigation.ElraDorDestinations
import com.cymedor.android.elrador.ui.screens.ElraDorContent
import com.cymedor.android.elrador.ui.screens.JoinSquadContent
import com.cymedor.android.elrador.ui.screens.SquadListContent
import com.cymedor.android.elrador.ui.viewmodels.ElraDorListViewModel
import com.cymedor.android.elrador.ui.viewmodels.JoinSquadResult

/**
 * The squads list: the banner with create and join while the user has no squad, else the squads;
 * the join form; a pending invite is joined once the list has loaded.
 */
@Composable
fun ElraDorListRoute(navController: NavController) {
    val viewModel = hiltViewModel<ElraDorListViewModel>()
    val squads by viewModel.supportSquads.collectAsStateWithLifecycle()
    val showJoin = remember { mutableStateOf(false) }
    val joinCode = remember { mutableStateOf("") }
    val joinError = remember { mutableStateOf<String?>(null) }
    val dialogMessage = remember { mutableStateOf("") }
    val showDialog = remember { mutableStateOf(false) }
    // This starts at the first collected status and is refreshed from squads in the effect below,
    // before the auto-join step reads it.
    val namesResponse = remember { mutableStateOf<NetRequestStatus<*>>(squads) }
    val hasAutoJoined = remember { mutableStateOf(false) }

    // Keyed on Unit, the fetch runs when the route enters composition, not on recomposition; it
    // runs again only if the route leaves and re-enters.
    LaunchedEffect(Unit) { viewModel.fetchSupportSquads() }
    // Keyed on squads, this effect restarts on each new status and cancels a run still in progress
    // for the previous one.
    LaunchedEffect(squads) {
        namesResponse.value = squads
        AutoJoinPendingSquadEffect(viewModel, namesResponse, hasAutoJoined)
    }
    // While the join form shows, an error goes under its field; otherwise to a dialog.
    viewModel.eventChannel.ObserveAsEvents { result ->
        when (result) {
            is JoinSquadResult.Error -> if (showJoin.value) {
                joinError.value = result.message
            } else {
                dialogMessage.value = result.message
                showDialog.value = true
            }
            is JoinSquadResult.JoinedSquad -> {
                showJoin.value = false
                // A join result without a squadId closes the form without navigating.
                result.squadId?.let {
                    navController.navigate(ElraDorDestinations.DetailGraph(it, showInfoModal = result.showInfoModal))
                }
            }
            is JoinSquadResult.AutoJoinFailed -> {
                // A failed auto-join opens the form filled with its code and error, so the user
                // can edit the code and submit it again.
                joinCode.value = result.code
                joinError.value = result.message
                showJoin.value = true
            }
        }
    }

    val onCreate = remember(navController) { { navController.navigate(ElraDorDestinations.Create) } }
    // Clearing joinError before opening keeps an old error off a fresh form. No keys are needed
    // because the lambda only touches remembered state.
    val onJoin = remember { { joinError.value = null; showJoin.value = true } }
    when {
        showJoin.value -> JoinSquadContent(
            joinCode.value,
            joinError.value,
            onCancel = { showJoin.value = false },
            onSubmit = { viewModel.joinElraDor(it) },
        )
        // The banner shows only once the status is terminal with a null or empty list; while it is
        // still loading, SquadListContent receives the status.
        squads.isTerminal() && squads.value.isNullOrEmpty() -> ElraDorContent(PaddingValues(), onCreate, onJoin)
        else -> SquadListContent(
            squads,
            onSquadClick = { id, createdBy -> navController.navigate(ElraDorDestinations.DetailGraph(id, createdBy = createdBy)) },
            onRetry = onCreate,
            onDismiss = onJoin,
        )
    }
    // Dismissing only clears showDialog, so dialogMessage keeps its last text until the next error
    // replaces it.
    if (showDialog.value) {
        HelpCenterDialog(dialogMessage.value) { showDialog.value = false }
    }
}
