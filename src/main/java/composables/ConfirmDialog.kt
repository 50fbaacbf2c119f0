package composables

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/**
 * Asks before an action on [owner]: the primary button runs it and closes the dialog, cancel only
 * closes it. A destructive action's button is in the error colour.
 */
@Composable
fun ConfirmDialog(
    message: String,
    primaryButtonText: String,
    isDestructive: Boolean,
    owner: String,
    onPrimaryButtonClick: () -> Unit,
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(owner) },
        text = { Text(message) },
        confirmButton = {
            TextButton(onClick = { onPrimaryButtonClick(); onDismiss() }) {
                Text(primaryButtonText, color = if (isDestructive) CymedorColor.TextError.getColor() else CymedorColor.PrimaryActive.getColor())
            }
        },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.cancel)) } },
    )
}
