/*
 * Shows the confirm-delete dialog for a squad and answers the view model's one-off events with a
 * success or an error dialog. The details view model comes from the parent graph's back stack
 * entry when there is one. Under a shared parent it is then the same instance the detail and edit
 * routes get. The delete action calls the view model directly, and success leads back to the list.
 */
package app.squad.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.ui.composables.ActionLambdaSuccess
import app.ui.composables.DeleteSquadDialog
import app.ui.composables.HelpCenterDialog
import app.compose.events.ObserveAsEvents
import com.cymedor.android.elrador.ui.navigation.ElraDorDestinations
import com.cymedor.android.elrador.ui.viewmodels.ElraDorDetailsViewModel

class ElraDorDeleteRoute(private val navController: NavController) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The route of the parent graph; null when the destination has no parent, and then the
        // view model is scoped to this entry alone.
        val owner: String? = entry.destination.parent?.route
        val vm: ElraDorDetailsViewModel = if (owner == null) {
            androidx.hilt.navigation.compose.hiltViewModel()
        } else {
            // Keyed on entry so the parent lookup runs once per entry; getBackStackEntry throws if
            // that route is not on the back stack.
            val parentEntry = androidx.compose.runtime.remember(entry) { navController.getBackStackEntry(owner) }
            androidx.hilt.navigation.compose.hiltViewModel(parentEntry)
        }
        val squadState = vm.elraDorDetail.collectAsStateWithLifecycle()
        val showSuccessDialog = androidx.compose.runtime.remember { mutableStateOf(false) }
        val showErrorDialog = androidx.compose.runtime.remember { mutableStateOf(false) }
        val errorMessage = androidx.compose.runtime.remember { mutableStateOf("") }
        val eventChannel = vm.eventChannel
        // Remembered without keys, so one handler, holding the same three states the dialogs below
        // read, receives every event for the life of this composition.
        val onEvent = remember { SquadViewModelStateHandler(showSuccessDialog, errorMessage, showErrorDialog) }
        eventChannel.ObserveAsEvents { onEvent.invoke(it) }

        if (showSuccessDialog.value) {
            val msg = androidx.compose.ui.res.stringResource(com.cymedor.android.R.string.support_squad_delete_success_message)
            // The squad is gone: back to the list, with nothing of the squad left behind it.
            val onDismiss: () -> Unit = remember(navController) {
                {
                    showSuccessDialog.value = false
                    // inclusive also pops the existing List entry, so the stack ends with one
                    // fresh List on top rather than a second List above the old one.
                    navController.navigate(ElraDorDestinations.List) { popUpTo(ElraDorDestinations.List) { inclusive = true } }
                }
            }
            ActionLambdaSuccess(msg, onDismiss)
        }
        if (showErrorDialog.value) {
            val message = errorMessage.value
            val onDismiss: () -> Unit = remember { HideFlagResetAction(showErrorDialog) }
            HelpCenterDialog(message, onDismiss)
        }
        val detail = squadState.value.value
        // The outer value is the collected state and the inner one is the detail, which is null
        // until it loads; until then both counts show as 0.
        val letterCount = detail?.letterCount ?: 0
        val tokenCount = squadState.value.value?.tokenCount ?: 0
        // Remembered per view model so each recomposition passes the same bound reference.
        val onDelete = remember(vm) { vm::deleteSquad }
        val onBack: () -> Unit = remember(navController) { SettingsNavigateAction(navController) }
        DeleteSquadDialog(letterCount, tokenCount, onDelete, onBack)
    }
}
