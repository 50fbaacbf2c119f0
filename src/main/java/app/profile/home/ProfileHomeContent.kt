/*
 * Collects the settings view model's two state flows, builds a version caption and hands both to
 * SettingsContent inside the screen container. settingsState feeds the rows and flags, and
 * flowState only drives the loading bar. Both are observed with collectAsState, so each new
 * emission recomposes the screen.
 */
package app.profile.home

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.settings.compose.SettingsContent
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.components.CymedorScreen
import com.cymedor.android.features.elrador.newprofile.models.SettingsItem
import com.cymedor.android.features.settings.SettingsViewModel

/**
 * The profile home route: the settings content inside the screen container, with the loading bar
 * while the view model works and the app's version as the caption.
 */
@Composable
fun ProfileHomeContent(viewModel: SettingsViewModel, onAction: (SettingsItem) -> Unit) {
    val state by viewModel.settingsState.collectAsState()
    val flowState by viewModel.flowState.collectAsState()
    val context = LocalContext.current
    val versionName = remember(context) {
        // A failed package lookup or a null versionName leaves an empty string, so the caption
        // then shows the format without a version. Keying remember on context runs the lookup once
        // per context.
        runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull() ?: ""
    }
    val title = stringResource(R.string.settings_version, versionName)
    Scaffold { paddingValues ->
        CymedorScreen.Container(Modifier.padding(paddingValues), flowState.isLoading) {
            // state.isPhoneVerified fills the showBanner parameter, and isContactsAllowed is fixed
            // at true, so ContactsUpload is never filtered out on this route.
            SettingsContent(onAction, state, state.isPhoneVerified, title, true)
        }
    }
}
