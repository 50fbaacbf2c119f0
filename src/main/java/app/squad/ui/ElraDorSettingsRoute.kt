/*
 * Shows one squad's settings and routes each action to one of three places: navigation, the host's
 * contact editor or the view model. The view model comes from the enclosing graph's back stack
 * entry when there is one, so settings shares it with other screens scoped to that entry. Events
 * from it either leave for the list or set an error message, which stays in local state until it
 * is dismissed.
 */
package app.squad.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.compose.events.ObserveAsEvents
import app.ui.composables.LabeledActionPanel
import com.cymedor.android.elrador.data.models.ElraDorRoles
import com.cymedor.android.elrador.ui.navigation.ElraDorDestinations
import com.cymedor.android.elrador.ui.screens.ManageSquadContent
import com.cymedor.android.elrador.ui.viewmodels.ElraDorDetailsViewModel
import com.cymedor.android.elrador.ui.viewmodels.SquadEvent

/**
 * A squad's settings, on the detail graph's view model. The supportee's address is edited through
 * the host activity's contact editor; leaving goes back to the list.
 */
@Composable
fun ElraDorSettingsRoute(navController: NavController, entry: NavBackStackEntry, listener: ElraDorListener) {
    val parentRoute = entry.destination.parent?.route
    // Without a parent route the view model is scoped to this entry alone, so it is a separate
    // instance from the detail screen's.
    val vm: ElraDorDetailsViewModel = if (parentRoute == null) {
        hiltViewModel()
    } else {
        // Keyed on entry so the parent lookup runs once per entry rather than on every
        // recomposition.
        val parentEntry = remember(entry) { navController.getBackStackEntry(parentRoute) }
        hiltViewModel(parentEntry)
    }
    val detail by vm.elraDorDetail.collectAsStateWithLifecycle()
    val squad = detail.value
    // This is false while the squad is still null, so owner-only actions stay off until the squad
    // has loaded.
    val isAdmin = squad?.role == ElraDorRoles.ADMIN
    val errorMessage = remember { mutableStateOf<String?>(null) }
    vm.eventChannel.ObserveAsEvents { event ->
        when (event) {
            // Popping up to List inclusive before navigating to List leaves one List on the stack
            // and removes the left squad's screens, so back cannot return to them.
            SquadEvent.LeftSquad -> navController.navigate(ElraDorDestinations.List) {
                popUpTo(ElraDorDestinations.List) { inclusive = true }
            }
            is SquadEvent.Error -> errorMessage.value = event.message
            else -> {}
        }
    }
    ManageSquadContent(
        isOwner = isAdmin,
        onEditName = { navController.navigate(ElraDorDestinations.EditName) },
        onEditPhoto = { navController.navigate(ElraDorDestinations.EditPhoto) },
        onEditAddress = { squad?.let { listener.editContact(it.asAddressBookContact(), it) } },
        onManageMembers = { navController.navigate(ElraDorDestinations.ManageMembers(vm.squadId, isAdmin)) },
        // The squad opens again with its invite sheet, in place of the one under the settings.
        onInvite = {
            navController.navigate(ElraDorDestinations.DetailGraph(vm.squadId, showInvites = true)) {
                // Pops the current squad graph, settings included, so the stack holds one copy of
                // the graph rather than a second on top.
                popUpTo<ElraDorDestinations.DetailGraph> { inclusive = true }
            }
        },
        onDeleteSquad = { navController.navigate(ElraDorDestinations.DeleteSquad) },
        onLeaveSquad = vm::leaveSquad,
        onBack = { navController.navigateUp() },
    )
    // A non-null message shows the panel, and its action sets the message back to null; a later
    // Error replaces the text.
    errorMessage.value?.let { LabeledActionPanel(it) { errorMessage.value = null } }
}
