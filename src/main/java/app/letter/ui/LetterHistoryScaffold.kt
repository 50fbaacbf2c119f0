/*
 * Shows the letter history full size inside a dialog; dismissing the dialog and the history's
 * support action both call onBack.
 */
package app.letter.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog

@Composable
fun LetterHistoryScaffold(
    onBack: () -> Unit,
) {
    Dialog(
        onDismissRequest = onBack,
    ) {
        LetterHistory(
            onClickSupport = onBack,
            modifier = Modifier.fillMaxSize()
        )
    }
}
