/*
 * Shows a modal confirmation dialog. ContentSheet wraps ContentSheetBody in a Compose Dialog. The
 * same onCancel goes to both the dialog's dismiss request and the body's optional cancel button,
 * so dismissing the dialog and pressing cancel end the same way.
 */
package app.ui8

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * The caller's DialogProperties arrive as style. hint is both the cancel button's text and the
 * switch for whether that button appears at all.
 */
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
    // The Dialog stays on screen for as long as it is composed, so onCancel, which defaults to a
    // no-op, must drop ContentSheet from composition for a dismiss to take effect.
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

/** The dialog's card: title, optional subtitle, the confirm button [label] and, when [hint] is set, a cancel button with it. */
@Composable
fun ContentSheetBody(
    title: String,
    subtitle: String?,
    label: String,
    hint: String?,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    Surface(shape = RoundedCornerShape(16.dp), color = CymedorColor.ColorDialogBackground.getColor()) {
        Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(title, color = CymedorColor.TextDefault.getColor(), style = MaterialTheme.typography.titleMedium)
            if (subtitle != null) {
                Text(subtitle, color = CymedorColor.TextBody.getColor(), style = MaterialTheme.typography.bodyMedium)
            }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                if (hint != null) {
                    ButtonComponents.TextButton(text = hint, onClick = onCancel)
                }
                // The confirm button is always last in the row and pushed to the right edge by
                // Arrangement.End. With a null hint it stands alone.
                ButtonComponents.SecondaryButton(text = label, onClick = onConfirm)
            }
        }
    }
}
