/*
 * Runs the screen that creates a squad once a contact has been chosen. It reads both contact ids
 * from the route and finds the squad-creation view model. It hands the ids to that model and
 * starts creation a single time. A shared handler receives the model's events and can raise an
 * error panel. Loading dots show while the model's loader flag is true.
 */
package app.squad.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import app.analytics2.FirebaseEventSender
import app.ui.composables.LabeledActionPanel
import app.ui8.LoadingDots
import androidx.activity.compose.BackHandler
import app.compose.events.ObserveAsEvents
import com.cymedor.android.elrador.ui.navigation.ElraDorDestinations
import com.cymedor.android.elrador.ui.viewmodels.ElraDorCreateViewModel

internal class ElraDorContactSelectedScreen(
    private val navigator: NavController,
    private val contactPicker: FirebaseEventSender,
) {

    @Composable
    operator fun `invoke`(entry: NavBackStackEntry) {
        // Each id decodes the route on its own, and both decodes read the same entry.
        val abContactId = entry.toRoute<ElraDorDestinations.ContactSelected>().`abContactId`
        val facUserId = entry.toRoute<ElraDorDestinations.ContactSelected>().`facUserId`
        // The view model is shared with the parent graph's back stack entry when there is one
        val parentRoute = entry.destination.parent?.route
        val viewModel = if (parentRoute != null) {
            // The lookup runs once per entry. getBackStackEntry throws if the parent route is not
            // on the back stack.
            val parentEntry = remember(entry) { navigator.getBackStackEntry(parentRoute) }
            hiltViewModel<ElraDorCreateViewModel>(parentEntry)
        } else {
            // With no parent route, a local owner is required, and checkNotNull throws this
            // message when it is absent.
            val viewModelStoreOwner = checkNotNull(
                LocalViewModelStoreOwner.current,
            ) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
            hiltViewModel<ElraDorCreateViewModel>(viewModelStoreOwner)
        }
        // Only an exact true shows the dots, so both false and null hide them.
        val isLoading = viewModel.showLoader.collectAsStateWithLifecycle().value
        val shouldRefresh = remember { mutableStateOf(false) }
        val shouldRefreshShowSquadQuest = remember { mutableStateOf(false) }
        val errorMsg = remember { mutableStateOf("") }
        // The value -1 marks that no quest id has been set yet.
        val questId = remember { mutableLongStateOf(-1L) }

        // The handler gets these holders and is rebuilt only when its dependencies change, so it
        // keeps writing to the same state.
        val onEvent = remember(contactPicker, navigator) {
            SquadEventHandler(contactPicker, navigator, errorMsg, shouldRefresh, questId)
        }
        viewModel.eventChannel.ObserveAsEvents { onEvent.invoke(it) }

        if (shouldRefresh.value) {
            // The panel stays up while shouldRefresh is true.
            LabeledActionPanel(text = errorMsg.value, action = remember(navigator) { { RefreshAction(navigator).invoke() } })
        }
        // Back does nothing while the squad is being created.
        BackHandler(onBack = {})
        // Keyed on Unit, so this runs once per composition entry. The ids are set before
        // createSquad runs.
        LaunchedEffect(Unit) {
            viewModel.updateContactIds(abContactId, facUserId)
            viewModel.createSquad()
        }

        if (isLoading == true) {
            LoadingDots()
        }
    }
}
