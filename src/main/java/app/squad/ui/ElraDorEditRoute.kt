/*
 * Shows the squad name editor and turns the view model's one-off events into success or error
 * dialogs. The name comes from the view model's flow, and there is no local copy of it. Each edit
 * goes to the view model through updateName, and the field shows whatever the flow then emits.
 * When the destination has a parent graph, the view model is scoped to that graph's entry. Save
 * calls saveChanges, the same method the detail route uses.
 */
package app.squad.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import app.compose.events.ObserveAsEvents
import app.ui.composables.ActionLambdaSuccess
import app.ui.composables.HelpCenterDialog
import com.cymedor.android.elrador.ui.screens.showElraDorScreen
import com.cymedor.android.elrador.ui.viewmodels.ElraDorDetailsViewModel

/**
 * Destination for editing a support squad's name. The details view model is scoped to the
 * parent graph's back stack entry when the destination has a parent route.
 */
class ElraDorEditRoute(private val navController: NavController) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // Null when the destination has no parent graph; the view model then lives with this entry
        // alone.
        val owner: String? = entry.destination.parent?.route
        val vm: ElraDorDetailsViewModel = if (owner == null) {
            androidx.hilt.navigation.compose.hiltViewModel()
        } else {
            // Keyed on entry so the parent lookup runs once per entry; getBackStackEntry throws if
            // that route is not on the back stack.
            val parentEntry = androidx.compose.runtime.remember(entry) { navController.getBackStackEntry(owner) }
            androidx.hilt.navigation.compose.hiltViewModel(parentEntry)
        }
        // Collected with the lifecycle, so updates stop while the screen is below STARTED and
        // resume after.
        val name = vm.elraDorName.collectAsStateWithLifecycle()
        val showSuccessDialog = androidx.compose.runtime.remember { mutableStateOf(false) }
        val showErrorDialog = androidx.compose.runtime.remember { mutableStateOf(false) }
        val errorMessage = androidx.compose.runtime.remember { mutableStateOf("") }
        val eventChannel = vm.eventChannel
        // Remembered without keys; one handler writes into the dialog states for the life of this
        // composition.
        val onEvent = remember { SquadStateUpdater(showSuccessDialog, errorMessage, showErrorDialog) }
        eventChannel.ObserveAsEvents { onEvent.invoke(it) }

        if (showSuccessDialog.value) {
            val msg = androidx.compose.ui.res.stringResource(com.cymedor.android.R.string.support_squad_update_success_message)
            // Dismissing hides the success dialog and goes back to the screen before.
            val onDismissCallback: () -> Unit = remember(navController) { { showSuccessDialog.value = false; navController.navigateUp() } }
            ActionLambdaSuccess(msg, onDismissCallback)
        }
        if (showErrorDialog.value) {
            val message = errorMessage.value
            // Only the error flag is handed over; errorMessage keeps its last text until another
            // event sets it.
            val onDismiss: () -> Unit = remember { ClearFlagAction(showErrorDialog) }
            HelpCenterDialog(message, onDismiss)
        }
        val nameField = name.value
        // Typed edits go straight to the view model; the field reflects them only once elraDorName
        // emits the new value.
        val draftDetail = remember(vm) { vm::updateName }
        val onSave = remember(vm) { vm::saveChanges }
        val onBack: () -> Unit = remember(navController) { { navController.navigateUp() } }
        showElraDorScreen(nameField, draftDetail, onSave, onBack)
    }
}
