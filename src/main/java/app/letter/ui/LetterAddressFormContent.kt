/*
 * Renders the form for correcting the address of a letter on hold. LetterOnHoldContent shows the
 * title, the editable fields and the examples, while LetterEditSaveForm provides the bottom
 * actions. Both are given the same caller-owned holders for address lines, city, zip and state, so
 * text typed into the content is what the save action is built from. Each field change calls
 * addressWasUpdated, and the caller turns that into the isDirty flag the save form receives.
 */
package app.letter.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.ui8.ButtonComponents
import app.ui8.CymedorInputs
import com.cymedor.android.R
import com.cymedor.android.common.address.model.Address
import com.cymedor.android.common.data.const_.StateData
import com.cymedor.android.common.letter.model.ExampleMilitaryAddresses
import com.cymedor.android.common.letter.model.Letter
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/**
 * The address-fix form's bottom bar: a warning while nothing was changed, the save button (enabled
 * once the address differs) and cancel.
 */
@Composable
internal fun LetterEditSaveForm(
    address1: MutableState<String>,
    onSave: (Address) -> Unit,
    letter: Letter,
    isDirty: Boolean,
    onCancel: () -> Unit,
    address2: MutableState<String>,
    city: MutableState<String>,
    zipcode: MutableState<String>,
    state: MutableState<String>,
) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The warning appears only while isDirty is false. It goes away as soon as the caller
        // reports a differing address.
        if (!isDirty) {
            Text(stringResource(R.string.letter_on_hold_update_warning), Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
        }
        // The remember keys are letter and onSave only, so a new letter or a new save lambda
        // builds a fresh action. The field holders themselves are passed rather than their current
        // strings, so the action is not rebuilt on each keystroke.
        val action = remember(letter, onSave) { AddressUpdateAction(letter, onSave, address1, address2, city, zipcode, state) }
        ButtonComponents.PrimaryButton(stringResource(R.string.save), "letter_address_save", Modifier.fillMaxWidth(), isDirty, action)
        ButtonComponents.TextButton(stringResource(R.string.cancel), onClick = onCancel)
    }
}

/**
 * The address-fix form: the hold's title and tip, the recipient's name, the address fields (each
 * change checks again whether the address differs), the help text with its button, and example
 * military addresses.
 */
@Composable
internal fun LetterOnHoldContent(
    address1: MutableState<String>,
    addressDirty: MutableState<Boolean>,
    address2: MutableState<String>,
    onCheckHoldClick: () -> Unit,
    exampleMilitaryAddresses: ExampleMilitaryAddresses,
    letter: Letter,
    stateSelectedIndex: MutableState<Int>,
    addressWasUpdated: () -> Unit,
    city: MutableState<String>,
    state: MutableState<String>,
    zipcode: MutableState<String>,
    padding: PaddingValues = PaddingValues(),
) {
    // The caller's padding is applied before scrolling, so that inset area stays fixed. The inner
    // 16dp is applied after, so it scrolls with the content.
    Column(
        Modifier.padding(padding).verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(stringResource(R.string.letter_on_hold_title), color = CymedorColor.TextDefault.getColor(), style = MaterialTheme.typography.titleLarge)
        // Padding wraps the background on both sides: the outer 8dp stays outside the teal rounded
        // box, and the inner 16dp sits inside it around the text.
        Text(
            stringResource(R.string.letter_on_hold_info_tooltip),
            Modifier.padding(vertical = 8.dp).background(CymedorColor.Teal300.getColor(), RoundedCornerShape(16.dp)).padding(16.dp),
            color = CymedorColor.TextBody.getColor(),
        )
        Text(stringResource(R.string.update_address), style = MaterialTheme.typography.titleMedium)
        // The name is shown but cannot be edited, because the field is disabled and its change
        // handler is empty. A letter with no recipient shows an empty field.
        CymedorInputs.LabeledTextField(letter.recipient?.fullName ?: "", {}, label = stringResource(R.string.name), enabled = false)
        // Each editable field writes its holder first and then calls addressWasUpdated, so the
        // dirty check sees the new text.
        CymedorInputs.LabeledTextField(address1.value, { address1.value = it; addressWasUpdated() }, label = stringResource(R.string.address_line1))
        CymedorInputs.LabeledTextField(address2.value, { address2.value = it; addressWasUpdated() }, label = stringResource(R.string.address_line2))
        CymedorInputs.LabeledTextField(city.value, { city.value = it; addressWasUpdated() }, label = stringResource(R.string.city))
        // The dropdown shows StateData.states, but the stored value comes from
        // StateData.statesAbbrev at the same index, so the two lists must stay in the same order.
        // For example, picking index 4 stores statesAbbrev[4] and records 4 as the selected index.
        CymedorInputs.DropdownField("State", StateData.states, stateSelectedIndex.value) { index ->
            stateSelectedIndex.value = index
            state.value = StateData.statesAbbrev[index]
            addressWasUpdated()
        }
        CymedorInputs.LabeledTextField(zipcode.value, { zipcode.value = it; addressWasUpdated() }, label = stringResource(R.string.zipcode))
        Text(stringResource(R.string.letter_on_hold_help_message), style = MaterialTheme.typography.bodyMedium)
        // Unlike save, this button is always enabled.
        ButtonComponents.PrimaryButton(stringResource(R.string.letter_on_hold_ch_button_text), "letter_on_hold_check", Modifier.fillMaxWidth(), true, onCheckHoldClick)
        Text(stringResource(R.string.example_addresses), style = MaterialTheme.typography.titleMedium)
        Text(stringResource(R.string.example_address_info), style = MaterialTheme.typography.bodySmall)
        // A null example list shows nothing. Within each example, null parts are dropped before
        // joining, so a missing line2 leaves no blank line.
        exampleMilitaryAddresses.exampleAddressList?.forEach { example ->
            Text(listOfNotNull(example.name, example.line1, example.line2, example.cityStateZip).joinToString("\n"), style = MaterialTheme.typography.bodyMedium)
        }
    }
}
