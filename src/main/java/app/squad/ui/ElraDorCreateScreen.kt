package app.squad.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.cymedor.android.elrador.ui.navigation.ElraDorDestinations
import com.cymedor.android.elrador.ui.screens.ImagePickerContent
import com.cymedor.android.elrador.ui.viewmodels.ElraDorCreateViewModel

/**
 * Shows the squad creation image picker, with navigation callbacks bound to the given controller.
 */
internal class ElraDorCreateScreen(private val navigator: NavController) {

    @Composable
    operator fun `invoke`(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        // The view model is shared with the parent graph's back stack entry when there is one
        val parentRoute = entry.destination.parent?.route
        val viewModel = if (parentRoute != null) {
            // Keyed on entry, so the parent lookup runs again only when the entry changes.
            // getBackStackEntry throws if that route is not on the back stack.
            val parentEntry = remember(entry) { navigator.getBackStackEntry(parentRoute) }
            hiltViewModel<ElraDorCreateViewModel>(parentEntry)
        } else {
            // Throws IllegalStateException with this message when no owner is provided.
            val viewModelStoreOwner = checkNotNull(
                LocalViewModelStoreOwner.current,
            ) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
            hiltViewModel<ElraDorCreateViewModel>(viewModelStoreOwner)
        }
        val uiState by viewModel.elraDorCreateState.collectAsStateWithLifecycle()
        val uploadProgress by viewModel.uploadProgress.collectAsStateWithLifecycle()
        // Each callback is remembered against its receiver, so a new instance is built only when
        // the view model or navigator changes.
        // Skipping and continuing both go on to choosing the squad's supportee.
        ImagePickerContent(uiState.imageUrl, uploadProgress, remember(viewModel) { viewModel::saveAndUploadImage }, remember(navigator) { { navigator.navigate(ElraDorDestinations.SelectContact) } }, remember(navigator) { { navigator.navigate(ElraDorDestinations.SelectContact) } }, remember(navigator) { NavigateUpRefCopy(navigator) })
    }
}
