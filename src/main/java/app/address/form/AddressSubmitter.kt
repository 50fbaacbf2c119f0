/*
 * Builds an Address from the current values of the form's state holders and hands it to the
 * onSubmit callback. It is itself a no-argument function, so it can be wired straight to a click
 * handler. Each call reads the holders afresh, so it includes edits made after construction.
 */
package app.address.form

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.cymedor.android.common.address.model.Address
import com.cymedor.android.common.data.const_.StateData

class AddressSubmitter(
    private val onSubmit: (Address) -> Unit,
    private val firstName: MutableState<String>,
    private val lastName: MutableState<String>,
    private val addressLine1: MutableState<String>,
    private val addressLine2: MutableState<String>,
    private val city: MutableState<String>,
    private val country: MutableState<String?>,
    private val stateIndex: MutableIntState,
    private val stateName: MutableState<String?>,
    private val zipCode: MutableState<String>,
) :
    () -> Unit {
    override fun invoke() {
        val address = Address(
            firstName.value,
            lastName.value,
            addressLine1.value,
            addressLine2.value,
            city.value,
            // US and unset countries use the picked state's abbreviation, others the typed state name
            state = if (country.value?.lowercase() == "us") {
                // This index was picked from StateData.states but is read from statesAbbrev, so
                // both lists must share positions. An index outside statesAbbrev throws.
                StateData.statesAbbrev[stateIndex.intValue]
            } else {
                if (country.value != null) {
                    // A null typed name is sent as an empty string.
                    stateName.value.orEmpty()
                } else {
                    StateData.statesAbbrev[stateIndex.intValue]
                }
            },
            zipcode = zipCode.value,
            country = country.value
        )
        // The country is passed through unchanged, and it may be null.
        onSubmit(address)
    }
}
