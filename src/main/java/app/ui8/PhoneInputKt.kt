/*
 * Renders a single-line phone number field that splits its text into a country code, shown as a
 * leading label, and the remaining digits. PhoneInput owns the TextFieldValue state and reports
 * plain strings to its caller. PhoneInputField keeps no state of its own: it derives the country,
 * the visual transformation and the placeholder from the text it is given and forwards every edit
 * upward.
 */
@file:JvmName("PhoneInputKt")

package app.ui8

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import country.CountryCode

@Composable
fun PhoneInput(
    value: String = "1",
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: @Composable () -> Unit = PhoneInputComposables.label,
    enabled: Boolean = true,
) {
    // Built from value only on first composition, with the cursor after the last character; later
    // changes to value do not replace this state.
    var text by remember { mutableStateOf(TextFieldValue(value, TextRange(value.length))) }
    // Keyed on onValueChange so a new callback is picked up, while an unchanged one keeps a stable
    // lambda. Each edit is stored locally before the caller is told.
    val onTextChange = remember(onValueChange) {
        { newValue: TextFieldValue, number: String ->
            text = newValue
            onValueChange(number)
        }
    }
    PhoneInputField(value = text, onValueChange = onTextChange, modifier = modifier, label = label, enabled = enabled)
}

@Composable
fun PhoneInputField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue, String) -> Unit,
    modifier: Modifier,
    label: @Composable () -> Unit,
    enabled: Boolean = true,
    isError: Boolean = false,
    supportingText: (@Composable () -> Unit)? = null,
) {
    // The split is recomputed only when the text changes, not on other recompositions.
    val (country, phone) = remember(value.text) { derivedStateOf { splitCountryCode(value.text) } }.value
    remember(phone, country) { derivedStateOf { country.code + phone } }
    // True only for text exactly "1", PhoneInput's default value; the transformation below is
    // rebuilt only when this flips.
    val isDefaultCode = value.text == "1"
    val visualTransformation = remember(isDefaultCode) { PhoneNumberVisualTransformation(isDefaultCode) }
    val isPlaceholderShowing = value.text.isEmpty()
    val colors = OutlinedTextFieldDefaults.colors(
        focusedContainerColor = CymedorColor.BackgroundPrimary.getColor(),
        unfocusedContainerColor = CymedorColor.BackgroundPrimary.getColor(),
        disabledContainerColor = CymedorColor.BackgroundPrimary.getColor(),
        cursorColor = CymedorColor.ButtonPrimaryActive.getColor(),
        focusedBorderColor = Color.Transparent,
        unfocusedBorderColor = Color.Transparent,
        disabledBorderColor = Color.Transparent,
    )
    // The field's new text is passed both as the value and as the number string, so PhoneInput
    // reports the raw text unchanged.
    val onTextChange = remember(onValueChange) {
        { newValue: TextFieldValue -> onValueChange(newValue, newValue.text) }
    }
    OutlinedTextField(
        value = value,
        onValueChange = onTextChange,
        modifier = modifier.height(56.dp),
        enabled = enabled,
        textStyle = MaterialTheme.typography.bodyLarge,
        label = label,
        placeholder = if (isPlaceholderShowing) PhoneInputComposables.placeholder else null,
        leadingIcon = { Text(text = country.code) },
        trailingIcon = PhoneInputComposables.trailingIcon,
        supportingText = supportingText,
        isError = isError,
        visualTransformation = visualTransformation,
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
        singleLine = true,
        shape = RoundedCornerShape(14.dp),
        colors = colors,
    )
}

// Helper to split country code and phone number
fun splitCountryCode(phoneNumber: String): Pair<CountryCode, String> {
    if (phoneNumber.isEmpty()) return CountryCode.Default to ""
    // Longest prefix first, at most four characters
    for (length in minOf(4, phoneNumber.length) downTo 1) {
        val prefix = phoneNumber.take(length)
        val code = CountryCode.all.firstOrNull { it.code == prefix }
        if (code != null) return code to phoneNumber.drop(length)
    }
    // With no matching prefix the first character is still dropped, so an unmatched "98" yields
    // the default country and "8".
    return CountryCode.Default to phoneNumber.drop(1).ifEmpty { "" }
}
