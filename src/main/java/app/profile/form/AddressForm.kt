/*
 * Renders a stateless address form as an 8 dp-spaced column of text fields and a state dropdown.
 * The caller supplies every value and receives every edit through the matching callback, so the
 * form shows a change only after the caller passes the new value back in. Only the two address
 * lines can show an error message.
 */
package app.profile.form

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.ui8.CymedorInputs
import com.cymedor.android.common.data.const_.StateData

@Composable
fun AddressForm(
    addressLine1: String,
    onAddressLine1Change: (String) -> Unit,
    addressLine2: String,
    onAddressLine2Change: (String) -> Unit,
    city: String,
    onCityChange: (String) -> Unit,
    stateIndex: Int,
    onStateSelected: (Int) -> Unit,
    zipCode: String,
    onZipCodeChange: (String) -> Unit,
    addressLine1Error: String? = null,
    addressLine2Error: String? = null,
) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        CymedorInputs.LabeledTextField(
            value = addressLine1,
            onValueChange = onAddressLine1Change,
            label = "Address Line 1",
            supportingText = addressLine1Error?.let { error -> { Text(text = error) } },
            isError = addressLine1Error != null,
        )
        CymedorInputs.LabeledTextField(
            value = addressLine2,
            onValueChange = onAddressLine2Change,
            label = "Address Line 2",
            supportingText = addressLine2Error?.let { error -> { Text(text = error) } },
            isError = addressLine2Error != null,
        )
        CymedorInputs.LabeledTextField(
            value = city,
            onValueChange = onCityChange,
            label = "City",
        )
        CymedorInputs.DropdownField(
            label = "State",
            options = StateData.states,
            // Negative indexes all mean "nothing selected".
            selectedIndex = if (stateIndex >= 0) stateIndex else -1,
            onSelected = { index -> onStateSelected(index) },
        )
        CymedorInputs.LabeledTextField(
            value = zipCode,
            onValueChange = onZipCodeChange,
            label = "Zip Code",
        )
    }
}
