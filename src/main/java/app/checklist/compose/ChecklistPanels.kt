/*
 * Draws the contents of three checklist panels: a success message after a document is ticked, a
 * delete confirmation, and a form for adding or editing a document's description. Each is a column
 * spaced by the dp_12 dimension, with a title in the checklist title colour and a subtext line.
 * The callers own each panel and how it closes; these functions only pass on taps and text. The
 * form's text lives in a MutableState that the caller supplies, so the text lasts as long as the
 * caller keeps that state.
 */
package app.checklist.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/*
 * The contents of the task list's panels (ChecklistComponents), as their compiled forms
 * CompletedDialogContent, DeleteDocContent and DocumentFormContent draw them.
 */

/** After a document is ticked: success, and whether the whole category is now collected. */
@Composable
fun ChecklistPanelContent(enabled: Boolean, onClick: () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_12))) {
        Text(stringResource(R.string.success), color = ChecklistComponents.titleColor.getColor(), style = MaterialTheme.typography.titleLarge)
        // With enabled true this reads all_documents_collected; with enabled false it reads
        // completed_single_doc.
        Text(
            stringResource(if (enabled) R.string.all_documents_collected else R.string.completed_single_doc),
            color = CymedorColor.ChecklistSubtext.getColor(),
            style = MaterialTheme.typography.bodyMedium,
        )
        // Continue only calls onClick; closing the panel is left to the caller.
        Button(onClick = onClick, modifier = Modifier.fillMaxWidth()) { Text(stringResource(R.string.cont)) }
    }
}

/** Deleting a document: the question, then cancel or delete. */
@Composable
fun ChecklistFooterContent(onCancel: () -> Unit, onConfirm: () -> Unit) {
    Column(verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_12))) {
        Text(stringResource(R.string.delete_doc), color = ChecklistComponents.titleColor.getColor(), style = MaterialTheme.typography.titleLarge)
        Text(stringResource(R.string.delete_confirm), color = CymedorColor.ChecklistSubtext.getColor(), style = MaterialTheme.typography.bodyMedium)
        // Both buttons have weight 1f, so they split the row's width equally.
        Row(horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_12))) {
            TextButton(onClick = onCancel, modifier = Modifier.weight(1f)) { Text(stringResource(R.string.cancel)) }
            // The Alert container colour marks this button as the destructive choice.
            Button(
                onClick = onConfirm,
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(containerColor = CymedorColor.Alert.getColor()),
            ) { Text(stringResource(R.string.delete)) }
        }
    }
}

/** A document's description: a new one ([enabled] false) or an edit of one ([enabled] true). */
@Composable
fun SearchInputContent(onTextChanged: (String) -> Unit, state: MutableState<String>, enabled: Boolean) {
    Column(verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.dp_12))) {
        // With enabled true, both the title and the subtitle use the update strings; with enabled
        // false, they use the add strings.
        Text(stringResource(if (enabled) R.string.update_doc else R.string.add_doc), color = ChecklistComponents.titleColor.getColor(), style = MaterialTheme.typography.titleLarge)
        Text(stringResource(if (enabled) R.string.update_subtitle else R.string.add_doc_subtitle), color = CymedorColor.ChecklistSubtext.getColor(), style = MaterialTheme.typography.bodyMedium)
        // Every keystroke is written to the caller's state. The placeholder shows only while that
        // text is empty.
        OutlinedTextField(state.value, { state.value = it }, Modifier.fillMaxWidth(), placeholder = { Text(stringResource(R.string.new_doc)) })
        // An empty description is not saved.
        Button(onClick = { onTextChanged(state.value) }, enabled = state.value.isNotBlank(), modifier = Modifier.fillMaxWidth()) {
            // Save sends the text exactly as typed. "  " keeps the button disabled, while " a "
            // enables it and is sent with its spaces.
            Text(stringResource(R.string.save_doc))
        }
    }
}
