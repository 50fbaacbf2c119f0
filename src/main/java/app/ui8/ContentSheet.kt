package app.ui8

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun ContentSheet(
    title: String,
    subtitle: String?,
    label: String,
    hint: String? = null,
    onCancel: () -> Unit = {},
    onConfirm: () -> Unit,
    style: DialogProperties = DialogProperties(),
) {
    // Back presses and outside taps go through onCancel, so they behave like the cancel action
    // whenever DialogProperties let them dismiss.
    Dialog(onDismissRequest = { onCancel() }, properties = style) {
        ContentSheetBody(
            title = title,
            subtitle = subtitle,
            label = label,
            hint = hint,
            onConfirm = onConfirm,
            onCancel = onCancel,
        )
    }
}
