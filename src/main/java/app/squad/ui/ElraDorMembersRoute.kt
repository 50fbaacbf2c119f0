/*
 * Shows a squad's member list, editable only when the route's isAdmin argument is true, and sends
 * role changes and removals to ElraDorMembersListViewModel. When the entry has a parent graph, the
 * view model comes from that graph's entry and is shared with screens that scope to it.
 */
package app.squad.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import app.ui8.LoadingDots
import com.cymedor.android.elrador.ui.navigation.ElraDorDestinations
import com.cymedor.android.elrador.ui.screens.ElraDorMembersList
import com.cymedor.android.elrador.ui.viewmodels.ElraDorMembersListViewModel

/** A squad's members; its admin changes their roles and removes them. */
@Composable
fun ElraDorMembersRoute(navController: NavController, entry: NavBackStackEntry) {
    // toRoute decodes the ManageMembers arguments from the entry, and only isAdmin is used here.
    val route = entry.toRoute<ElraDorDestinations.ManageMembers>()
    val parentRoute = entry.destination.parent?.route
    val vm: ElraDorMembersListViewModel = if (parentRoute == null) {
        hiltViewModel()
    } else {
        val parentEntry = remember(entry) { navController.getBackStackEntry(parentRoute) }
        hiltViewModel(parentEntry)
    }
    val users by vm.squadUsers.collectAsStateWithLifecycle()
    // showLoader is collected apart from the users. While it is true, LoadingDots is drawn after
    // the list, on top of it.
    val loading by vm.showLoader.collectAsStateWithLifecycle()
    ElraDorMembersList(
        retryFlow = vm.updateSuccess,
        editable = route.isAdmin,
        status = users,
        onRetry = { navController.navigateUp() },
        onRemoveMember = vm::removeSelectedUser,
        onRoleChange = vm::updateRole,
    )
    if (loading) LoadingDots()
}
