package app.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import app.ui8.ContentSheet
import com.cymedor.android.R

/** Asks the user to update the app; the action opens the store listing. */
@Composable
fun showAppUpdateDialog(context: Context) {
    val title = stringResource(R.string.dialog_app_update_title)
    val content = stringResource(R.string.dialog_app_update_content)
    val action = stringResource(R.string.action_update)
    // The confirm callback is remembered and rebuilt only when the context changes.
    val onConfirm = remember(context) {
        {
            // Opens the store app, falling back to the web listing.
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.app")))
            } catch (unused: ActivityNotFoundException) {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.example.app")))
            }
        }
    }
    ContentSheet(title, content, action, onConfirm = onConfirm)
}
