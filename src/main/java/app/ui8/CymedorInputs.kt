/*
 * Gives the app's input controls one shared look: two shapes and a private colour set used by both
 * LabeledTextField and DropdownField. AutocompleteField reuses LabeledTextField and lists
 * predictions under it, and DropdownField anchors a Material exposed menu to a read-only field.
 * CodeInput turns a BasicTextField into a row of character cells. Values and selections stay with
 * the caller, who gets each change through a callback and passes the new value back; DropdownField
 * is the one that keeps state of its own, its open flag.
 */
package app.ui8

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/**
 * The app's input fields. Java callers reach the members through INSTANCE with the Compose
 * arguments appended, e.g. LabeledTextField(value, onValueChange, modifier, label, ..., composer,
 * changed, changed1, defaults).
 */
object CymedorInputs {
    /** The outline of every field. */
    @JvmField
    val inputShape = RoundedCornerShape(14.dp)

    /** The rounded box that forms draw hints and notes in beside the fields. */
    @JvmField
    val boxShape = RoundedCornerShape(8.dp)

    /**
     * This is composable because OutlinedTextFieldDefaults.colors is; colours not named here, such
     * as disabled text and the error label, keep the Material defaults.
     */
    @Composable
    private fun fieldColors(): TextFieldColors = OutlinedTextFieldDefaults.colors(
        focusedTextColor = CymedorColor.TextDefault.getColor(),
        unfocusedTextColor = CymedorColor.TextDefault.getColor(),
        focusedContainerColor = CymedorColor.BackgroundPrimary.getColor(),
        unfocusedContainerColor = CymedorColor.BackgroundPrimary.getColor(),
        disabledContainerColor = CymedorColor.BackgroundPrimary.getColor(),
        cursorColor = CymedorColor.ButtonPrimaryActive.getColor(),
        focusedBorderColor = CymedorColor.PrimaryActive.getColor(),
        unfocusedBorderColor = CymedorColor.BorderSecondary.getColor(),
        errorBorderColor = CymedorColor.Alert.getColor(),
        focusedLabelColor = CymedorColor.PrimaryActive.getColor(),
        unfocusedLabelColor = CymedorColor.TextFormLabel.getColor(),
        errorSupportingTextColor = CymedorColor.TextError.getColor(),
    )

    /** A one-line outlined field with a floating label. */
    @Composable
    fun LabeledTextField(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier,
        label: String,
        supportingText: (@Composable () -> Unit)? = null,
        trailingIcon: (@Composable () -> Unit)? = null,
        enabled: Boolean = true,
        isError: Boolean = false,
        visualTransformation: VisualTransformation = VisualTransformation.None,
        keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
        keyboardActions: KeyboardActions = KeyboardActions.Default,
    ) {
        // The caller's modifier is applied first and fillMaxWidth after it, so the field fills
        // whatever width the caller's modifiers leave. singleLine stops Enter from adding a line;
        // the IME action goes to keyboardActions instead.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier.fillMaxWidth(),
            enabled = enabled,
            textStyle = MaterialTheme.typography.bodyLarge,
            label = { Text(label) },
            trailingIcon = trailingIcon,
            supportingText = supportingText,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = true,
            shape = inputShape,
            colors = fieldColors(),
        )
    }

    /** LabeledTextField with the address predictions under it; a tap reports the prediction's index. */
    @Composable
    fun AutocompleteField(
        value: String,
        onValueChange: (String) -> Unit,
        label: String,
        predictions: List<String>,
        onPredictionSelected: (Int) -> Unit,
        isError: Boolean = false,
        supportingText: (@Composable () -> Unit)? = null,
    ) {
        Column {
            LabeledTextField(value, onValueChange, label = label, supportingText = supportingText, isError = isError)
            // Predictions are plain rows in the same column rather than a popup, so they push the
            // content below them down. A tap reports only the index, which the caller maps back
            // into the list it passed. The rows remain until the caller passes a shorter or empty
            // list.
            predictions.forEachIndexed { index, prediction ->
                Text(
                    text = prediction,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onPredictionSelected(index) }
                        .padding(horizontal = 16.dp, vertical = 12.dp),
                    color = CymedorColor.TextDefault.getColor(),
                    style = MaterialTheme.typography.bodyMedium,
                )
            }
        }
    }

    /** A read-only field that opens the options; a negative or unknown index shows nothing selected. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun DropdownField(
        label: String,
        options: List<String>,
        selectedIndex: Int,
        onSelected: (Int) -> Unit,
    ) {
        // The remember has no key, so the menu starts closed and closes again if the field leaves
        // composition.
        var expanded by remember { mutableStateOf(false) }
        ExposedDropdownMenuBox(expanded = expanded, onExpandedChange = { expanded = it }) {
            // getOrNull turns an index of -1 or one past the end into an empty field. The field is
            // read-only, so its edit callback is a no-op and only the menu changes the selection.
            OutlinedTextField(
                value = options.getOrNull(selectedIndex) ?: "",
                onValueChange = {},
                modifier = Modifier.fillMaxWidth().menuAnchor(MenuAnchorType.PrimaryNotEditable),
                readOnly = true,
                textStyle = MaterialTheme.typography.bodyLarge,
                label = { Text(label) },
                trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expanded) },
                singleLine = true,
                shape = inputShape,
                colors = fieldColors(),
            )
            // Tapping outside closes the menu without calling onSelected.
            ExposedDropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                // A choice closes the menu and then reports its index; choosing the current option
                // reports it again.
                options.forEachIndexed { index, option ->
                    DropdownMenuItem(
                        text = { Text(option) },
                        onClick = {
                            expanded = false
                            onSelected(index)
                        },
                    )
                }
            }
        }
    }

    /**
     * One cell per character of a [length]-long code. Number keyboards keep only digits, others
     * upper-case the text; longer input is ignored, and the keyboard hides once the code is full.
     */
    @Composable
    fun CodeInput(
        code: String,
        length: Int,
        onCodeChange: (String) -> Unit,
        keyboardType: KeyboardType = KeyboardType.Text,
    ) {
        // The controller can be null, and in that case the hide step below is skipped.
        val keyboard = LocalSoftwareKeyboardController.current
        // The decoration box draws the cells from code and never places the inner text field, so
        // the raw text and its cursor are not drawn.
        BasicTextField(
            value = code,
            onValueChange = { input ->
                val trimmed = input.trim()
                if (trimmed.length <= length) {
                    // Length is checked on the trimmed input before filtering. With length 6,
                    // "12-34" passes and becomes "1234", while "123-456" is 7 characters and is
                    // dropped whole, leaving the old code, even though its digits would fit.
                    val value = if (keyboardType == KeyboardType.Number || keyboardType == KeyboardType.NumberPassword) {
                        trimmed.filter { it.isDigit() }
                    } else {
                        // Other keyboards keep every character and upper-case it in the current
                        // locale, so "ab1c" becomes "AB1C".
                        trimmed.uppercase(Locale.current.platformLocale)
                    }
                    // This is the only point where the caller sees a change, and over-long input
                    // never reaches it. The keyboard hides when the trimmed input is exactly
                    // length characters long.
                    onCodeChange(value)
                }
                if (trimmed.length == length) keyboard?.hide()
            },
            keyboardOptions = KeyboardOptions(keyboardType = keyboardType),
            singleLine = true,
            decorationBox = {
                Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
                    // The number of cells comes from length alone, so a length of 0 draws no
                    // cells.
                    for (index in 0 until length) {
                        // Cells past the end of code show empty text.
                        val text = code.getOrNull(index)?.toString() ?: ""
                        // The cell right after the last entered character is the one being edited.
                        val isCurrent = code.length == index
                        // With length 4 and code "12", cells 0 and 1 are primary with 2dp borders,
                        // cell 2 is current with a 3dp primary border, and cell 3 is grey. Once
                        // the code is full, no index equals its length, so no cell is current.
                        val color = if (!isCurrent && text.isBlank()) CymedorColor.Gray500.getColor() else CymedorColor.PrimaryActive.getColor()
                        // Horizontal padding before weight sets the gap between cells, and
                        // weight(1f) gives every cell the same width. The vertical padding after
                        // the border sits inside it, around the character.
                        Text(
                            text = text,
                            modifier = Modifier
                                .padding(horizontal = 8.dp)
                                .weight(1f)
                                .border((if (isCurrent) 3 else 2).dp, color, boxShape)
                                .padding(vertical = 8.dp),
                            maxLines = 1,
                            style = MaterialTheme.typography.headlineMedium.copy(
                                color = CymedorColor.TextDefault.getColor(),
                                letterSpacing = 10.sp,
                                textAlign = TextAlign.Center,
                            ),
                        )
                    }
                }
            },
        )
    }
}
