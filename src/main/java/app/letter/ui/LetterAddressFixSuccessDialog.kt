/*
 * Shows a success alert whose OK button and outside dismiss share one close action: it starts
 * hiding the given sheet state, then calls onClick and then onDismiss. The title and body are two
 * small composables that each read one string resource.
 */
package app.letter.ui

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import kotlinx.coroutines.launch
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import com.cymedor.android.R

/**
 * Needs the experimental opt-in because it takes a SheetState.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun LetterAddressFixSuccessDialog(
    dialogState: SheetState,
    onDismiss: () -> Unit,
    onClick: () -> Unit
) {

    // Tied to this composition, so a hide() still running is cancelled once the dialog leaves the
    // composition.
    val coroutineScope = rememberCoroutineScope()
    // Rebuilt on every recomposition; onClick always runs before onDismiss.
    val close = {
        coroutineScope.launch {
            // This is launched, so onClick and onDismiss run at once without waiting
            // for hide() to finish.
            dialogState.hide()
        }
        onClick()
        onDismiss()
    }
    // Dismissing from outside behaves like the confirm button, using the current callbacks.
    AlertDialog(
        onDismissRequest = close,
        confirmButton = {
            TextButton(
                onClick = close
            ) {
                // Uses the platform OK string, not an app resource.
                Text(text = stringResource(id = android.R.string.ok))
            }
        },
        title = { LetterAddressFixSuccessTitle() },
        text = { LetterAddressFixSuccessText() },
        containerColor = CymedorColor.BackgroundPrimary.color,
    )
}

@Composable
internal fun LetterAddressFixSuccessTitle() {
    Text(stringResource(R.string.letter_address_fix_success_title))
}

@Composable
internal fun LetterAddressFixSuccessText() {
    Text(stringResource(R.string.letter_address_fix_success_text))
}
