/*
 * Prompts the user to turn on notifications for this app. NotificationPermissionGate reads whether
 * notifications are enabled when first composed and re-reads it on every ON_RESUME of the current
 * lifecycle owner. It renders NotificationsHeader only while notifications are off. Tapping the
 * header opens the system notification settings for this package, and coming back resumes the
 * screen, so the prompt goes away once notifications are on.
 */
package app.compose5

import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.cymedor.android.R
import app.ui8.SectionWithTitle

@Composable
fun NotificationsHeader(modifier: Modifier = Modifier) {
    SectionWithTitle(modifier, stringResource(R.string.notifications), SettingsComposables.notificationsContent)
}

// Shows the notifications prompt only while notifications are disabled; the state is re-read on resume.
@Composable
fun NotificationPermissionGate(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // With no keys, the first read happens once when the gate enters composition; later changes
    // arrive only through the resume observer below.
    val permissionState = remember {
        mutableStateOf(
            NotificationManagerCompat.from(context).areNotificationsEnabled()
        )
    }

    // Keyed on lifecycleOwner so a new owner gets its own observer, and onDispose removes it so no
    // observer outlives the composable.
    DisposableEffect(lifecycleOwner) {
        val listener = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                permissionState.value =
                    NotificationManagerCompat.from(context).areNotificationsEnabled()
            }
        }
        lifecycleOwner.lifecycle.addObserver(listener)
        onDispose { lifecycleOwner.lifecycle.removeObserver(listener) }
    }

    if (!permissionState.value) {
        NotificationsHeader(modifier = modifier.clickable {
            val intent = Intent(
                Settings.ACTION_APP_NOTIFICATION_SETTINGS
            ).apply {
                // EXTRA_APP_PACKAGE with this app's package name selects this app's notification
                // page.
                putExtra(
                    Settings.EXTRA_APP_PACKAGE,
                    context.packageName
                )
            }
            context.startActivity(intent)
        }
        )
    }
}
