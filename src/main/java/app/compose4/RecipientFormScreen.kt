/*
 * Shows a full-screen bottom sheet for editing an address. RecipientScreen opens
 * AnimatedBottomSheet when visible and stacks the top bar from SenderEditBar above the scrollable
 * fields from RecipientForm. Every field value and error is read from a SenderAddressUiState, and
 * every edit goes out through a callback. These composables keep no form values of their own, so
 * the caller must pass updated state back in before an edit shows on screen. defaultState gives a
 * starting state whose state dropdown is preselected by looking up "TX" in StateData.statesAbbrev.
 */
package app.compose4

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.ui8.AnimatedBottomSheet
import app.ui8.CymedorInputs
import com.cymedor.android.R
import com.cymedor.android.common.data.const_.StateData
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

object RecipientFormScreen {
    /**
     * Passes every keystroke or selection to its callback unchanged and validates nothing; any
     * error text it shows comes only from state.line1Error and state.line2Error.
     */
    @Composable
    fun RecipientForm(
        state: SenderAddressUiState,
        onFirstNameChange: (String) -> Unit,
        onLastNameChange: (String) -> Unit,
        onLine1Change: (String) -> Unit,
        onLine1PredictionSelected: (Int) -> Unit,
        onLine2Change: (String) -> Unit,
        onCityChange: (String) -> Unit,
        onStateSelected: (Int) -> Unit,
        onZipChange: (String) -> Unit,
        modifier: Modifier = Modifier,
    ) {
            // The scroll modifier comes before padding, so the 16dp padding lies inside the
            // scrolling area and scrolls away with the fields.
            Column(
                modifier = modifier
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                CymedorInputs.LabeledTextField(
                    state.firstName, onFirstNameChange, label = stringResource(R.string.first_name)
                )
                CymedorInputs.LabeledTextField(
                    state.lastName, onLastNameChange, label = stringResource(R.string.last_name)
                )
                // A chosen prediction is reported as an index into state.line1Predictions, so the
                // caller must resolve it against the same list it supplied. isError and the
                // supporting text both depend on the same null check, so one never appears without
                // the other.
                CymedorInputs.AutocompleteField(
                    value = state.line1,
                    onValueChange = onLine1Change,
                    label = stringResource(R.string.address_line1),
                    predictions = state.line1Predictions,
                    onPredictionSelected = onLine1PredictionSelected,
                    isError = state.line1Error != null,
                    supportingText = state.line1Error?.let { error -> @Composable { Text(error) } }
                )
                CymedorInputs.LabeledTextField(
                    state.line2, onLine2Change, label = stringResource(R.string.address_line2),
                    supportingText = state.line2Error?.let { error -> @Composable { Text(error) } },
                    isError = state.line2Error != null
                )
                CymedorInputs.LabeledTextField(
                    state.city, onCityChange, label = stringResource(R.string.city))
                // selectedIndex indexes states, while defaultState looks up its index in
                // statesAbbrev. Both lists must keep the same order.
                CymedorInputs.DropdownField(
                    label = stringResource(R.string.state),
                    options = StateData.states,
                    selectedIndex = state.stateIndex,
                    onSelected = onStateSelected
                )
                // As the last field, the zip code gets a numeric keyboard and a Done action
                // instead of Next.
                CymedorInputs.LabeledTextField(
                    state.zipCode, onZipChange, label = stringResource(R.string.zipcode),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done)
                )
            }
    }

    /**
     * Builds a 56dp bar with the close button at the start, the title centred and Save at the end;
     * enabled controls both how Save looks and whether it responds.
     */
    @Composable
    fun SenderEditBar(
        enabled: Boolean,
        onNavigationClick: () -> Unit,
        onSaveClick: () -> Unit
    ) {
        // Shows Save in the caption colour when it is disabled; the clickable(enabled) call
        // further down is what actually blocks the taps.
        val color =
            if (enabled) CymedorColor.PrimaryActive.color else CymedorColor.TextCaption.color
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
                .padding(horizontal = 4.dp)
        ) {
            IconButton(
                onClick = onNavigationClick,
                modifier = Modifier.align(Alignment.CenterStart)
            ) {
                Icon(Icons.Default.Close, contentDescription = null)
            }
            Text(
                stringResource(R.string.edit_sender),
                modifier = Modifier.align(Alignment.Center),
                color = CymedorColor.TextDefault.color,
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold)
            )
            // Padding comes after clickable, so the touch target includes the 16dp by 12dp padding
            // around the text.
            Text(
                stringResource(R.string.save),
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clickable(enabled = enabled) { onSaveClick() }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                color = color,
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Medium)
            )
        }
    }

    /**
     * The opt-in is required for rememberModalBottomSheetState. skipPartiallyExpanded set to true
     * makes the sheet open straight to its full height.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun RecipientScreen(
        visible: Boolean,
        state: SenderAddressUiState,
        saveEnabled: Boolean,
        onFirstNameChange: (String) -> Unit,
        onLastNameChange: (String) -> Unit,
        onLine1Change: (String) -> Unit,
        onLine1PredictionSelected: (Int) -> Unit,
        onLine2Change: (String) -> Unit,
        onCityChange: (String) -> Unit,
        onStateSelected: (Int) -> Unit,
        onZipChange: (String) -> Unit,
        onSave: () -> Unit,
        onDismiss: () -> Unit
    ) {
        AnimatedBottomSheet(
            show = visible,
            onDismiss = onDismiss,
            Modifier.fillMaxSize(),
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
            containerColor = CymedorColor.BackgroundPrimary.color,
            dragHandle = null
        ) {
            Column {
                // The close icon reuses onDismiss, so leaving by the bar and dismissing the sheet
                // follow the same path, and neither one saves.
                SenderEditBar(saveEnabled, onDismiss, onSave)
                RecipientForm(state, onFirstNameChange,onLastNameChange,onLine1Change,onLine1PredictionSelected,onLine2Change,onCityChange,onStateSelected,onZipChange, modifier = Modifier.fillMaxWidth())
            }
        }
    }

    /**
     * indexOf returns -1 when "TX" is absent, and stateIndex would then be -1. For example, if
     * "TX" sat at position 42 in statesAbbrev, stateIndex would be 42 and the dropdown would show
     * StateData.states[42].
     */
    val defaultState: SenderAddressUiState = SenderAddressUiState(stateIndex = StateData.statesAbbrev.indexOf("TX"))
}
