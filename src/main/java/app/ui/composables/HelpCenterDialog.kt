package app.ui.composables

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cymedor.android.R

/** An error message from the squads screens, closed with OK. */
@Composable
fun HelpCenterDialog(message: String, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok)) } },
        text = { Text(message) },
    )
}

/** A success message from the squads screens, closed with OK. */
@Composable
fun ActionLambdaSuccess(message: String, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.ok)) } },
        text = { Text(message) },
    )
}

/** A message with one action that closes it, over the squads screens. */
@Composable
fun LabeledActionPanel(text: String, action: () -> Unit) {
    AlertDialog(
        onDismissRequest = action,
        confirmButton = { TextButton(onClick = action) { Text(stringResource(R.string.ok)) } },
        text = { Text(text) },
    )
}

/**
 * Asks before a squad is deleted, telling what goes with it: its letters and its letter tokens.
 * Delete runs [onDelete]; cancel goes back.
 */
@Composable
fun DeleteSquadDialog(letterCount: Int, tokenCount: Int, onDelete: () -> Unit, onBack: () -> Unit) {
    AlertDialog(
        onDismissRequest = onBack,
        title = { Text(stringResource(R.string.delete_support_squad)) },
        text = { Text(stringResource(R.string.delete_squad_confirm_message, letterCount, tokenCount)) },
        confirmButton = { TextButton(onClick = onDelete) { Text(stringResource(R.string.delete)) } },
        dismissButton = { TextButton(onClick = onBack) { Text(stringResource(R.string.cancel)) } },
    )
}
