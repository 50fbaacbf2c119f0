/*
 * Lays out a card entry form whose two fields write into local saveable state, which drives both
 * the submit button's enabled flag and the values passed to onSubmit. LabeledInputField is the
 * shared building block: a label, an optional subtext, a text field and a hint, stacked with fixed
 * spacing.
 */
package app.wallet3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ui8.CymedorInputs
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/**
 * Full-screen form for a card number and PIN. Submitting is only enabled when
 * [hideSubtext] is false, the card number has 19 characters and the PIN has 4.
 */
@Composable
fun CardForm(
    onSubmit: (String, String) -> Unit,
    onBackClick: () -> Unit,
    modifier: Modifier,
    hideSubtext: Boolean
) {
    // rememberSaveable keeps the typed text across recomposition and across restores of saved
    // instance state, so a configuration change does not clear the form.
    val cardNumber = rememberSaveable { mutableStateOf("") }
    val pin = rememberSaveable { mutableStateOf("") }
    // Lengths are raw character counts with no filtering, so any 19 characters count as a complete
    // card number.
    val cardNumberLength = cardNumber.value.length
    val pinLength = pin.value.length
    // Recomputed on every recomposition. For example, a 19-character number with the PIN "123"
    // leaves the button disabled, and typing a fourth PIN character enables it unless hideSubtext
    // is true.
    val isFormEnabled = when {
        hideSubtext -> false
        cardNumberLength == 19 -> pinLength == 4
        else -> false
    }

    Surface(
        modifier = modifier.fillMaxSize(),
        color = CymedorColor.BackgroundSecondary.color,
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Each keystroke writes straight into its state holder, which triggers recomposition
            // and a new isFormEnabled value.
            LabeledInputField(
                label = stringResource(R.string.card_number),
                subtext = null,
                placeholder = "",
                hint = "",
                value = cardNumber.value,
                onValueChange = { cardNumber.value = it },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
            LabeledInputField(
                label = stringResource(R.string.pin),
                subtext = null,
                placeholder = "",
                hint = "",
                value = pin.value,
                onValueChange = { pin.value = it },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword)
            )
            // Passes the current text as typed, card number first and PIN second, without
            // trimming.
            Button(
                onClick = { onSubmit(cardNumber.value, pin.value) },
                enabled = isFormEnabled
            ) {
                Text(text = stringResource(R.string.add_card))
            }
            // Cancel only calls onBackClick and does not clear the entered values.
            TextButton(onClick = onBackClick) {
                Text(text = stringResource(R.string.cancel))
            }
        }
    }
}

/** A label, an optional subtext, an input field and a hint stacked in a column. */
@Composable
fun LabeledInputField(
    label: String,
    subtext: String?,
    placeholder: String,
    hint: String,
    value: String,
    onValueChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions,
    enabled: Boolean = true
) {
    // The placeholder argument is passed to the text field as its label.
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text(
            text = label,
            color = CymedorColor.TextDefault.color,
            style = MaterialTheme.typography.titleSmall.copy(fontWeight = FontWeight.SemiBold)
        )
        // When subtext is null its Text is skipped, so the spacing applies only between the
        // children that are present.
        if (subtext != null) {
            Text(
                text = subtext,
                color = CymedorColor.TextCaption.color,
                style = MaterialTheme.typography.bodySmall
            )
        }
        CymedorInputs.LabeledTextField(
            value = value,
            onValueChange = onValueChange,
            label = placeholder,
            enabled = enabled,
            keyboardOptions = keyboardOptions
        )
        // Unlike the subtext, the hint Text is always emitted, even when the hint is empty.
        Text(
            text = hint,
            color = CymedorColor.TextHint.color,
            style = MaterialTheme.typography.labelSmall
        )
    }
}
