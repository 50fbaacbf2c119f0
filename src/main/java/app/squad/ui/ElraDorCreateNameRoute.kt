/*
 * Shows the name step of the squad create flow, reading the current name from
 * ElraDorCreateViewModel and sending edits to updateName. Continue pushes the photo step, and back
 * pops one entry.
 */
package app.squad.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.cymedor.android.elrador.ui.navigation.ElraDorDestinations
import com.cymedor.android.elrador.ui.screens.SquadNameContent
import com.cymedor.android.elrador.ui.viewmodels.ElraDorCreateViewModel

/** The create flow's name step, on the view model the whole create graph shares. */
@Composable
fun ElraDorCreateNameRoute(navigator: NavController, entry: NavBackStackEntry) {
    val parentRoute = entry.destination.parent?.route
    // Scoping to the parent graph's entry gives any route that scopes the same way the same
    // instance, so the typed name outlives this step. Without a parent route, this entry's own
    // view model is used.
    val viewModel = if (parentRoute != null) {
        // Keying remember on entry keeps the back stack lookup from running on every
        // recomposition.
        val parentEntry = remember(entry) { navigator.getBackStackEntry(parentRoute) }
        hiltViewModel<ElraDorCreateViewModel>(parentEntry)
    } else {
        hiltViewModel<ElraDorCreateViewModel>()
    }
    val uiState by viewModel.elraDorCreateState.collectAsStateWithLifecycle()
    SquadNameContent(
        uiState.name,
        viewModel::updateName,
        onContinue = { navigator.navigate(ElraDorDestinations.CreatePhoto) },
        onBack = { navigator.navigateUp() },
    )
}
