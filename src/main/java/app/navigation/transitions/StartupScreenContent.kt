package app.navigation.transitions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import app.util.showAppUpdateDialog
import com.cymedor.android.features.startup.StartupViewModel

/**
 * Navigation entry content of the splash. It shows the app update dialog when the UI state asks
 * for it; errors are shown by HandleNavigationEffect.
 */
@Composable
fun StartupScreenContent(viewModel: StartupViewModel) {
    val context = LocalContext.current
    val state = viewModel.uiState.collectAsState()
    if (state.value.showAppUpdateDialog) {
        showAppUpdateDialog(context)
    }
}
