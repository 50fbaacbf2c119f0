/*
 * Returns a column-scoped composable lambda instead of composing directly, so the caller decides
 * where the form is drawn. The form scrolls and shows a branch dropdown and a notice first. A base
 * dropdown appears once selectedBranchIndex is non-negative, and the base's input fields appear
 * once selectedBaseIndex is too, so a negative index hides everything that depends on it. All
 * values come from the passed state snapshot, and each edit goes to the view model by index, so
 * the form changes only when a new state arrives.
 */
package app.onboarding.recipient

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ui8.CymedorInputs
import com.cymedor.android.R
import com.cymedor.android.common.address.model.DataType
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel

/**
 * Content of the base selection screen: branch and base pickers followed by the
 * address form fields of the selected base.
 */
fun AddressFormFieldsContent(
    viewModel: RecipientViewModel,
    state: RecipientViewModel.NewRecipientState,
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        //BRANCH PICKER
        CymedorInputs.DropdownField("Branch", state.branchDropDown, state.selectedBranchIndex) {
            // The chosen index is not kept here; the picker shows it again only after the view
            // model emits a state with the new selectedBranchIndex.
            viewModel.updateSelectedBranchIndex(it)
        }
        // This notice sits under the branch picker and shows whatever the selection is.
        Text(
            text = stringResource(R.string.letter_ship_info),
            modifier = Modifier
                .background(CymedorColor.ColorDshPromoBackground.getColor(), CymedorInputs.boxShape)
                .padding(16.dp),
            style = MaterialTheme.typography.bodySmall.copy(color = CymedorColor.Gray800.getColor()),
        )

        //BASE PICKER, only once a branch is selected
        if (state.selectedBranchIndex >= 0) {
            // Before any branch is picked, selectedBranchIndex is negative and this picker is not
            // composed at all.
            CymedorInputs.DropdownField("Base", state.basesDropDown, state.selectedBaseIndex) {
                // The new base index goes to the view model, and the fields below read it back
                // through state.selectedBaseIndex.
                viewModel.updateSelectedBaseIndex(it)
            }

            //FIELDS, only once a base is selected
            if (state.selectedBaseIndex >= 0) {
                // The field inputs come from every form in baseSelectionForm, in order. formIndex
                // and fieldIndex are captured per field, so an edit to the second field of the
                // first form sends (0, 1, value) to updateSelectedFormField.
                state.baseSelectionForm.forEachIndexed { formIndex, form ->
                    form.fields.forEachIndexed { fieldIndex, field ->
                        val label = field.name.replace("_", " ")
                        // Groups each input with its caption 4dp apart, while the outer column
                        // keeps 8dp between fields.
                        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                            // The two text cases differ only in keyboard type. A null field.value
                            // is shown as an empty box, so the box still renders before any input.
                            when (field.dataType) {
                                DataType.ALPHA_NUMERIC -> CymedorInputs.LabeledTextField(
                                    value = field.value ?: "",
                                    onValueChange = { viewModel.updateSelectedFormField(formIndex, fieldIndex, it) },
                                    modifier = Modifier.fillMaxWidth(),
                                    label = label,
                                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
                                )
                                // Numeric fields get a number keyboard.
                                DataType.NUMERIC -> CymedorInputs.LabeledTextField(
                                    value = field.value ?: "",
                                    onValueChange = { viewModel.updateSelectedFormField(formIndex, fieldIndex, it) },
                                    modifier = Modifier.fillMaxWidth(),
                                    label = label,
                                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                                )
                                // Option fields use a dropdown over field.optionsDropDown, and its
                                // callback value goes to the same updateSelectedFormField as the
                                // text inputs.
                                DataType.OPTIONS -> CymedorInputs.DropdownField(
                                    label,
                                    field.optionsDropDown,
                                    field.selectedIndex,
                                ) { viewModel.updateSelectedFormField(formIndex, fieldIndex, it) }
                            }

                            // The hint is left out for required fields whose hint only repeats the name
                            var hintSuffix = ""
                            // Worked cases: a required field "zip" whose hint is "zip" shows
                            // "*Required". A required field with hint "5 digits" shows "*Required,
                            // 5 digits". An optional field always gets its hint, even one equal to
                            // its name, as in "Optional, zip".
                            if (!field.required || field.hint != field.name) {
                                hintSuffix = ", " + field.hint
                            }
                            // The caption starts with "*Required" or "Optional", followed by the
                            // hint suffix built above.
                            Text(
                                text = if (field.required) "*Required".plus(hintSuffix) else "Optional".plus(hintSuffix),
                                style = MaterialTheme.typography.labelSmall.copy(
                                    color = CymedorColor.ChecklistSubtext.getColor(),
                                    fontWeight = FontWeight.SemiBold,
                                ),
                            )
                        }
                    }
                }
            }
        }
    }
}
