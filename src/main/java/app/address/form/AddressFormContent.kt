/*
 * Renders an address entry form as a composable lambda that takes the scaffold's padding. Each
 * field reads and writes one state holder passed in by the caller, so the form keeps no state of
 * its own and the caller sees every edit. The country value decides which state input is shown.
 * The country dropdown lists each locale's displayCountry, with duplicates removed and names put
 * in order by a TreeSet. Its selected index therefore points into that sorted list, not into the
 * locales list, and it writes only countryIndex. The options list is rebuilt on each
 * recomposition.
 */
package app.address.form

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui8.CymedorInputs
import com.cymedor.android.R
import com.cymedor.android.common.data.const_.StateData
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import java.util.Locale
import java.util.TreeSet

/**
 * Implements the composable function type directly, so an instance can be passed wherever a
 * content slot taking PaddingValues is expected.
 */
class AddressFormContent(
    private val locales: List<Locale>,
    private val firstName: MutableState<String>,
    private val lastName: MutableState<String>,
    private val addressLine1: MutableState<String>,
    private val addressLine2: MutableState<String>,
    private val city: MutableState<String>,
    private val country: MutableState<String?>,
    private val stateIndex: MutableIntState,
    private val stateName: MutableState<String?>,
    private val zipCode: MutableState<String>,
    private val countryIndex: MutableIntState
) : @Composable (PaddingValues) -> Unit {
    /**
     * Reading each holder's value here subscribes this composition to it, so any change to a
     * holder redraws the form.
     */
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Modifier order matters here. The outer padding keeps the background off the area given
        // by paddingValues. The 16dp inset then sits inside that background. verticalScroll comes
        // last, so the fixed inset frames the scrolling column.
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .background(CymedorColor.BackgroundPrimary.getColor())
                .padding(16.dp)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            CymedorInputs.LabeledTextField(
                label = stringResource(R.string.first_name),
                value = firstName.value,
                onValueChange = { firstName.value = it }
            )
            CymedorInputs.LabeledTextField(
                label = stringResource(R.string.last_name),
                value = lastName.value,
                onValueChange = { lastName.value = it }
            )
            CymedorInputs.LabeledTextField(
                label = stringResource(R.string.address_line1),
                value = addressLine1.value,
                onValueChange = { addressLine1.value = it }
            )
            // Only this field carries supporting text marking it optional, and nothing in this
            // form checks that the other fields are filled.
            CymedorInputs.LabeledTextField(
                label = stringResource(R.string.address_line2),
                value = addressLine2.value,
                onValueChange = { addressLine2.value = it },
                supportingText = { Text(stringResource(R.string.optional)) },
            )
            CymedorInputs.LabeledTextField(
                label = stringResource(R.string.city),
                value = city.value,
                onValueChange = { city.value = it }
            )
            // US and unset countries pick a state from the list, others type it in
            if (country.value?.lowercase() == "us" || country.value == null) {
                // lowercase() does not depend on the device locale, so "US" and "Us" both take
                // this branch. The picked value is a position in StateData.states, and it.toInt()
                // stores it as the Int the holder expects.
                CymedorInputs.DropdownField(
                    label = stringResource(R.string.state),
                    options = StateData.states,
                    selectedIndex = stateIndex.intValue,
                    onSelected = {
                        stateIndex.intValue = it.toInt()
                    }
                )
            } else {
                // A null stateName shows as an empty field, and the first keystroke stores a
                // non-null string.
                CymedorInputs.LabeledTextField(
                    label = stringResource(R.string.state),
                    value = stateName.value.orEmpty(),
                    onValueChange = { stateName.value = it }
                )
            }

            // The zip code is kept as free text, with no format check for any country.
            CymedorInputs.LabeledTextField(
                label = stringResource(R.string.zipcode),
                value = zipCode.value,
                onValueChange = { zipCode.value = it }
            )

            // Unique country names in sorted order
            CymedorInputs.DropdownField(
                label = stringResource(R.string.country),
                options = locales.map { it.displayCountry }.toCollection(TreeSet()).toList(),
                selectedIndex = countryIndex.intValue,
                onSelected = {
                    countryIndex.intValue = it.toInt()
                }
            )
        }
    }
}
