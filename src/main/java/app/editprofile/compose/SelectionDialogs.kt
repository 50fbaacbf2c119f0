/*
 * Builds the profile-edit dialogs: list pickers for gender and marital status, a date picker
 * seeded from an ISO date string, and a text dialog that focuses its field when opened. Each
 * dialog reports only through callbacks: onSelect or onDateSelected on a tap or confirm, and
 * onDismiss on cancel or an outside dismissal. The caller therefore owns whether a dialog is shown
 * and must close it. ActionTextRow is the shared full-width clickable row used by both list
 * pickers.
 */
package app.editprofile.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.cymedor.android.common.user.network.model.Gender
import com.cymedor.android.common.user.network.model.MaritalStatus
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import java.time.LocalDate
import java.time.ZoneOffset

@Composable
fun GenderSelectionDialog(
    gender: Gender,
    onSelect: (Gender) -> Unit,
    onDismiss: () -> Unit
) {
    // The confirm slot is empty because tapping a row is itself the confirmation; closing the
    // dialog after onSelect is up to the caller.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        title = SelectionDialogLambdas.genderTitleLambda,
        text = {
            Column {
                SelectionDialogLambdas.genderContentLambda()
                // One row per enum constant, in declaration order, labeled with the constant's
                // name as declared rather than a localized string.
                Gender.entries.forEach { option ->
                    ActionTextRow(text = option.name, onClick = { onSelect(option) })
                }
            }
        },
        containerColor = CymedorColor.BackgroundPrimary.getColor()
    )
}

@Composable
fun MaritalStatusSelectionDialog(
    status: MaritalStatus,
    onSelect: (MaritalStatus) -> Unit,
    onDismiss: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {},
        title = SelectionDialogLambdas.maritalTitleLambda,
        text = {
            Column {
                SelectionDialogLambdas.maritalContentLambda()
                // Same pattern as the gender picker: each MaritalStatus constant becomes a row
                // that calls onSelect immediately.
                MaritalStatus.entries.forEach { option ->
                    ActionTextRow(text = option.name, onClick = { onSelect(option) })
                }
            }
        },
        containerColor = CymedorColor.BackgroundPrimary.getColor()
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DateInputDialog(
    onDismiss: () -> Unit,
    onDateSelected: (Long?) -> Unit,
    title: String,
    initialDate: String?
) {
    // Turns an ISO yyyy-MM-dd string into UTC-midnight epoch millis, the form the Material3 date
    // picker state takes. For example, "2000-01-02" becomes 946771200000. Null, blank or
    // unparseable input leaves the picker with no preselected date.
    val initialMillis = if (!initialDate.isNullOrBlank()) {
        try {
            val localDate = LocalDate.parse(initialDate)
            localDate.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli()
        } catch (_: Throwable) {
            null
        }
    } else null
    // The state is created once for this composition, so a different initialDate passed on a later
    // recomposition does not move the current selection.
    val datePickerState = rememberDatePickerState(initialSelectedDateMillis = initialMillis)

    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onDateSelected(datePickerState.selectedDateMillis) }) {
                Text(text = stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(android.R.string.cancel))
            }
        },
        content = {
            DatePicker(
                state = datePickerState,
                title = { Text(text = title) }
            )
        }
    )
}

/**
 * The vertical padding sits inside clickable, so the full-width line, padding included, responds
 * to taps.
 */
@Composable
fun ActionTextRow(text: String, onClick: () -> Unit) {
    Text(
        text = text,
        color = CymedorColor.TextDefault.getColor(),
        style = MaterialTheme.typography.bodyLarge,
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = 12.dp)
    )
}

@Composable
fun TextInputDialog(
    label: String,
    text: String,
    keyboardType: KeyboardType,
    onSelect: (String) -> Unit,
    onDismiss: () -> Unit
) {
    // Cursor starts at the end of the initial text
    val textState = remember(text) { mutableStateOf(TextFieldValue(text, TextRange(text.length))) }
    // Remembered so the same requester stays attached to the text field across recompositions.
    val focusRequester = remember { FocusRequester() }
    // Read here during composition because a CompositionLocal cannot be read inside the
    // LaunchedEffect coroutine.
    val inInspectionMode = LocalInspectionMode.current

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onSelect(textState.value.text) }) {
                Text(text = stringResource(android.R.string.ok))
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(android.R.string.cancel))
            }
        },
        title = { Text(text = label) },
        text = {
            OutlinedTextField(
                value = textState.value,
                onValueChange = { textState.value = it },
                modifier = Modifier.focusRequester(focusRequester),
                keyboardOptions = KeyboardOptions(keyboardType = keyboardType)
            )
            // Keyed on Unit, so focus is requested once when the field enters the dialog's own
            // composition. The effect runs after it, by which point the focusRequester modifier
            // is attached.
            LaunchedEffect(Unit) {
                TextInputDialogEffect(inInspectionMode, focusRequester)
            }
        },
        containerColor = CymedorColor.BackgroundPrimary.getColor()
    )
}
