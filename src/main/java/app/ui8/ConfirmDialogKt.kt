/*
 * Shows a Material 3 alert dialog with a title, a message and a single confirm button, filled with
 * the design system's primary background color.
 */
@file:JvmName("ConfirmDialogKt")

package app.ui8

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

@Composable
fun showConfirm(
    title: String,
    message: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier
) {
    val color = CymedorColor.BackgroundPrimary.color

    // Dismissing from outside the dialog or with back calls onDismiss, while the button calls
    // onConfirm; no dismiss button is passed, so the dialog offers only that one button.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onConfirm) {
                Text("Ok")
            }
        },
        modifier = modifier,
        icon = null,
        title = { Text(title) },
        text = { Text(message) },
        containerColor = color
    )
}
