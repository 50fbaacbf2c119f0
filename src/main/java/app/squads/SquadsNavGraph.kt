/*
 * Declares the squads navigation tree under ElraDorRoute, with the list as its start. A Create
 * sub-graph runs name, photo, contact choice and the chosen contact in turn. A DetailGraph holds
 * one squad's detail, settings, edit, members and delete screens. Some destinations are plain
 * route functions given the controller and the entry; others build a screen object once per
 * controller with remember and call it with the composable's scope and entry. The fragment
 * supplies the activity listener and the event logger to the screens that use them.
 */
package app.squads

import androidx.compose.runtime.remember
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import app.squad.ui.ElraDorContactSelectedScreen
import app.squad.ui.ElraDorCreateNameRoute
import app.squad.ui.ElraDorCreateScreen
import app.squad.ui.ElraDorDeleteRoute
import app.squad.ui.ElraDorDetailRoute
import app.squad.ui.ElraDorDetailScreen
import app.squad.ui.ElraDorEditRoute
import app.squad.ui.ElraDorListRoute
import app.squad.ui.ElraDorMembersRoute
import app.squad.ui.ElraDorSettingsRoute
import com.cymedor.android.elrador.ui.navigation.ElraDorDestinations

/** The squads routes, as SquadsFragment hosts them. */
internal fun NavGraphBuilder.squadsGraph(navController: NavHostController, fragment: SquadsFragment) {
    navigation<ElraDorDestinations.ElraDorRoute>(startDestination = ElraDorDestinations.List) {
        composable<ElraDorDestinations.List> { ElraDorListRoute(navController) }
        // Name, photo, then the supportee from the address book; choosing one creates the squad.
        navigation<ElraDorDestinations.Create>(startDestination = ElraDorDestinations.CreateName) {
            composable<ElraDorDestinations.CreateName> { ElraDorCreateNameRoute(navController, it) }
            // remember(navController) keeps one screen object across recompositions of this
            // destination; it is invoked with the AnimatedContentScope (this) and the back stack
            // entry.
            composable<ElraDorDestinations.CreatePhoto> { remember(navController) { ElraDorCreateScreen(navController) }(this, it) }
            composable<ElraDorDestinations.SelectContact> {
                // The contact picker comes from the host activity; a pick passes the contact's
                // abContactId and recipientId on as route arguments, and close simply navigates
                // up.
                fragment.elraDorListener.ElraDorContent(
                    onAddContact = { contact ->
                        navController.navigate(ElraDorDestinations.ContactSelected(contact.abContactId, contact.recipientId))
                    },
                    onClose = { navController.navigateUp() },
                )
            }
            composable<ElraDorDestinations.ContactSelected> {
                remember(navController) { ElraDorContactSelectedScreen(navController, fragment.eventLogger) }(it)
            }
        }
        // One squad: its detail and the screens under it share the graph's view models.
        navigation<ElraDorDestinations.DetailGraph>(startDestination = ElraDorDestinations.Detail) {
            composable<ElraDorDestinations.Detail> {
                remember(navController) { ElraDorDetailScreen(navController, fragment.elraDorListener, fragment.eventLogger) }(this, it)
            }
            // Settings gets the raw entry because it looks up the DetailGraph entry itself to
            // share that graph's view model.
            composable<ElraDorDestinations.Settings> { ElraDorSettingsRoute(navController, it, fragment.elraDorListener) }
            composable<ElraDorDestinations.EditName> { remember(navController) { ElraDorEditRoute(navController) }(this, it) }
            composable<ElraDorDestinations.EditPhoto> { remember(navController) { ElraDorDetailRoute(navController) }(this, it) }
            // ManageMembers carries its squad id and admin flag in its own route, which the screen
            // reads from the entry.
            composable<ElraDorDestinations.ManageMembers> { ElraDorMembersRoute(navController, it) }
            composable<ElraDorDestinations.DeleteSquad> { remember(navController) { ElraDorDeleteRoute(navController) }(this, it) }
        }
    }
}
