/*
 * Renders the personal-information form: name fields, an optional phone field, an optional rank
 * hint and a rank dropdown, plus a preview of the addressed name with a reverse-name checkbox. The
 * caller owns nearly every value and receives each edit through a callback. The phone is the
 * exception: it is held in a remembered TextFieldValue so the cursor position survives
 * recomposition. That value is replaced from the caller's phone only when the caller's phone no
 * longer matches what the field holds. The preview text is taken from displayName and is not built
 * from the name fields here.
 */
package app.profile.form

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import app.ui8.PhoneInputField
import app.ui8.CymedorInputs
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

@Composable
fun PersonalInfoForm(
    firstName: String,
    onFirstNameChange: (String) -> Unit,
    lastName: String,
    onLastNameChange: (String) -> Unit,
    phone: String,
    onPhoneChange: (String) -> Unit,
    showPhoneInput: Boolean = true,
    displayName: String,
    isReverseName: Boolean,
    onReverseNameChange: (Boolean) -> Unit,
    rankOptions: List<String>,
    selectedRank: Int,
    showRankHint: Boolean = true,
    onRankSelected: (Int) -> Unit,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        CymedorInputs.LabeledTextField(
            value = firstName,
            onValueChange = onFirstNameChange,
            modifier = Modifier.fillMaxWidth(),
            label = "First name",
        )
        CymedorInputs.LabeledTextField(
            value = lastName,
            onValueChange = onLastNameChange,
            modifier = Modifier.fillMaxWidth(),
            label = "Last name",
        )
        // The remembered phone state lives inside this branch, so hiding the phone input drops it,
        // and showing it again starts from the caller's current phone.
        if (showPhoneInput) {
            // Only the digits are kept; a phone without digits starts as "1" with the cursor at the end.
            val phoneDigits = phone.filter { it.isDigit() }.ifEmpty { "1" }
            val phoneValue = remember {
                // Created once; the local field state is rebuilt below only when the caller passes a
                // phone that differs from the field's text. For example, "+1 (555) 010" becomes
                // "1555010" with the cursor at 7.
                mutableStateOf(
                    TextFieldValue(
                        text = phoneDigits,
                        selection = TextRange(phoneDigits.length),
                    )
                )
            }
            // Both the raw phone and its digits must differ from the field text before the field
            // is reset, so echoes of the field's own edits keep the cursor where the user left it.
            // For example, with field text "1", a caller phone of "" yields digits "1" and causes
            // no reset.
            if (phone != phoneValue.value.text && phoneDigits != phoneValue.value.text) {
                phoneValue.value = TextFieldValue(text = phoneDigits, selection = TextRange(phoneDigits.length))
            }
            // The new value is stored locally before the caller is told, so on the next
            // recomposition the caller's phone equals the field text and the check above leaves it
            // alone; the callback's second argument is ignored.
            PhoneInputField(
                value = phoneValue.value,
                onValueChange = { newValue, _ ->
                    phoneValue.value = newValue
                    onPhoneChange(newValue.text)
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text(text = "Phone number") },
            )
        }
        if (showRankHint) {
            Text(
                text = stringResource(R.string.know_their_rank),
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp),
                style = MaterialTheme.typography.bodySmall.copy(color = CymedorColor.SubheaderLight.getColor()),
            )
        }
        // selectedRank is passed through as is, with no handling of negative values here.
        CymedorInputs.DropdownField(
            label = "Rank (Optional)",
            options = rankOptions,
            selectedIndex = selectedRank,
            onSelected = onRankSelected,
        )
        // Whitespace-only names count as blank, so the preview and the checkbox stay hidden until
        // both names have visible text.
        if (firstName.isNotBlank() && lastName.isNotBlank()) {
            Column {
                Text(
                    text = stringResource(R.string.letters_will_be_addressed_to),
                    style = MaterialTheme.typography.bodySmall.copy(color = CymedorColor.SubheaderLight.getColor()),
                )
                Text(
                    text = displayName,
                    style = MaterialTheme.typography.bodyLarge.copy(fontWeight = FontWeight.Bold),
                )
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(R.string.reverse_name),
                    style = MaterialTheme.typography.bodySmall.copy(color = CymedorColor.SubheaderLight.getColor()),
                )
                Spacer(modifier = Modifier.weight(1f))
                // Toggling only reports the new value; the preview above changes only when the
                // caller passes a new displayName.
                Checkbox(
                    checked = isReverseName,
                    onCheckedChange = onReverseNameChange,
                    colors = CheckboxDefaults.colors(
                        checkedColor = CymedorColor.DeviceContactChecked.getColor(),
                        uncheckedColor = CymedorColor.Gray300.getColor(),
                        checkmarkColor = CymedorColor.White.getColor(),
                    ),
                    interactionSource = MutableInteractionSource(),
                )
            }
        }
    }
}
