package weeklyupdateslist

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.compose.screens2.TorleNiaScreen
import app.torlenia.nav.ListScreenViewedEffect
import app.torlenia.nav.TorleNiaListener
import com.cymedor.android.torlenia.ui.navigation.HandleListEvents
import com.cymedor.android.torlenia.ui.navigation.TorleNiaDestinations
import com.cymedor.android.torlenia.ui.viewmodels.TorleNiaListViewModel

/**
 * The weekly updates list destination: the view model of the enclosing graph (shared with the
 * detail), loaded for the listener's graduation on every resume.
 */
@Composable
fun ListScreenContent(navController: NavHostController, torleNiaListener: TorleNiaListener, entry: NavBackStackEntry) {
    // The view model belongs to the enclosing graph's entry when there is one
    val route = entry.destination.parent?.route
    val viewModel: TorleNiaListViewModel = if (route == null) {
        hiltViewModel()
    } else {
        // Keyed on the entry so the lookup runs once per entry, not on every recomposition.
        val parentEntry = remember(entry) { navController.getBackStackEntry(route) }
        hiltViewModel(parentEntry)
    }
    val updatesState by viewModel.state.collectAsStateWithLifecycle()
    // Refreshes on every resume, including the first one and each return from the detail.
    // The graduation is read when the load runs.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        viewModel.load(torleNiaListener.graduation)
    }
    HandleListEvents(viewModel, torleNiaListener)
    // Runs once each time this content enters composition, not on recomposition.
    LaunchedEffect(Unit, block = remember(viewModel) { ListScreenViewedEffect(viewModel) })
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    // The flag lives in the view model, so the scroll to the current week happens once per view
    // model, not once per composition.
    TorleNiaScreen(
        state = updatesState,
        shouldScrollToCurrentWeek = !viewModel.hasAutoScrolledToCurrentWeek,
        onAutoScrollHandled = remember(viewModel) { { viewModel.markAutoScrolledToCurrentWeek() } },
        onUpdateClick = remember(viewModel, navController) {
            { update ->
                viewModel.onUpdateOpened(update)
                navController.navigate(TorleNiaDestinations.Detail(update.weekNumber))
            }
        },
        onShare = remember(viewModel) { { viewModel.onShare(it) } },
        onSendLetter = remember(viewModel) { { viewModel.onSendLetter() } },
        onRetry = remember(viewModel, torleNiaListener) { { viewModel.load(torleNiaListener.graduation) } },
        onDismiss = { backDispatcher?.onBackPressed() }
    )
}
