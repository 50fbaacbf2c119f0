/*
 * Shows the squad header-image sheet, feeding it the collected detail and upload progress. One-off
 * events from the view model are turned into success or error dialogs. The composition resolves
 * the view model, collects its two flows and routes events into three local states. It then draws
 * any open dialog and last the sheet itself. Picking an image and saving both go straight to the
 * view model, and back simply navigates up.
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
import app.ui.composables.HelpCenterDialog
import app.compose.events.ObserveAsEvents
import com.cymedor.android.elrador.ui.screens.ImagePickerSheet
import com.cymedor.android.elrador.ui.viewmodels.ElraDorDetailsViewModel

/**
 * Destination showing the squad's header image and its upload progress, with save and back
 * actions. The details view model is scoped to the parent graph's back stack entry when the
 * destination has a parent route.
 */
class ElraDorDetailRoute(private val navController: NavController) {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The parent graph's route; when it is null the view model belongs to this entry only and
        // is not shared with sibling destinations.
        val owner: String? = entry.destination.parent?.route
        val vm: ElraDorDetailsViewModel = if (owner == null) {
            androidx.hilt.navigation.compose.hiltViewModel()
        } else {
            // Keyed on entry so the lookup reruns only for a new entry; getBackStackEntry throws
            // if the route is absent from the back stack.
            val parentEntry = androidx.compose.runtime.remember(entry) { navController.getBackStackEntry(owner) }
            androidx.hilt.navigation.compose.hiltViewModel(parentEntry)
        }
        val squadState = vm.elraDorDetail.collectAsStateWithLifecycle()
        // Collected apart from the detail, so each progress update reaches the sheet even while
        // the detail itself stays the same.
        val uploadProgress = vm.uploadProgress.collectAsStateWithLifecycle()
        val showSuccessDialog = androidx.compose.runtime.remember { mutableStateOf(false) }
        val showErrorDialog = androidx.compose.runtime.remember { mutableStateOf(false) }
        val errorMessage = androidx.compose.runtime.remember { mutableStateOf("") }
        val eventChannel = vm.eventChannel
        // Gets the same three states the dialogs read, so an event can open a dialog and set its
        // message on the next recomposition.
        val onEvent = remember { SquadStateUpdater(showSuccessDialog, errorMessage, showErrorDialog) }
        eventChannel.ObserveAsEvents { onEvent.invoke(it) }

        if (showSuccessDialog.value) {
            val msg = androidx.compose.ui.res.stringResource(com.cymedor.android.R.string.support_squad_update_success_message)
            // The flag is cleared before navigating, so the dialog stays closed even if navigateUp
            // has nowhere to go.
            val onDismiss: () -> Unit = remember(navController) { { showSuccessDialog.value = false; navController.navigateUp() } }
            ActionLambdaSuccess(msg, onDismiss)
        }
        if (showErrorDialog.value) {
            val message = errorMessage.value
            val onDismiss: () -> Unit = remember { ClearFlagAction(showErrorDialog) }
            HelpCenterDialog(message, onDismiss)
        }
        // Null until the detail loads, so the sheet first gets a null header URL.
        val detail = squadState.value.value
        val headerLargeUrl = detail?.headerLargeUrl
        val previewProgress = uploadProgress.value
        // Bound references are remembered per view model, so the sheet gets stable callbacks
        // across recompositions.
        val onImage = remember(vm) { vm::saveAndUploadImage }
        val onSave = remember(vm) { vm::saveChanges }
        val onBack: () -> Unit = remember(navController) { { navController.navigateUp() } }
        ImagePickerSheet(headerLargeUrl, previewProgress, onImage, onSave, onBack)
    }
}
