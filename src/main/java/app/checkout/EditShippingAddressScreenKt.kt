package app.checkout

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.cymedor.android.common.data.const_.StateData
import com.cymedor.android.valvorix.data.models.ShippingAddress

/**
 * Composable function for editing shipping address. This composable displays a screen for editing the shipping address.
 *
 * @param address [ShippingAddress] used once for filling the address fields.
 * @param addressOverride [ShippingAddress] handed to the save actions in the bottom bar.
 * @param onBack Callback invoked to leave the screen.
 * @param onSave Callback invoked with the address to save.
 *
 * @see EditShippingAddressAction
 * @see ShippingAddressForm
 */
@Composable
fun EditShippingAddressScreen(address: ShippingAddress?, addressOverride: ShippingAddress?, onBack: () -> Unit, onSave: (ShippingAddress) -> Unit) {
    val firstName = remember { mutableStateOf("") }
    val lastName = remember { mutableStateOf("") }
    val address1 = remember { mutableStateOf("") }
    val address2 = remember { mutableStateOf("") }
    val city = remember { mutableStateOf("") }
    val postalCode = remember { mutableStateOf("") }
    // -1 means no state chosen; isValid treats it as missing.
    val stateIndex = remember { mutableIntStateOf(-1) }
    val phone = remember { mutableStateOf("") }

    // address2 is not a key because it is optional and not part of the check.
    val isValid = remember(
        firstName.value,
        lastName.value,
        address1.value,
        city.value,
        stateIndex.value,
        postalCode.value,
        phone.value
    ) {
        mutableStateOf(
            firstName.value.isNotBlank() &&
                    lastName.value.isNotBlank() &&
                    address1.value.isNotBlank() &&
                    city.value.isNotBlank() &&
                    stateIndex.value != -1 && postalCode.value.isNotBlank() && phone.value.isNotBlank()
        )
    }

    // Keyed on Unit, so the fields are filled once, after the first composition. Later changes to
    // address do not refill them.
    LaunchedEffect(Unit) {
        address?.let {
            firstName.value = it.firstName
            lastName.value = it.lastName
            address1.value = it.address1
            // A null address2 becomes an empty field.
            address2.value = it.address2.orEmpty()
            city.value = it.city
            postalCode.value = it.postalCode
            // indexOf gives -1 for a province not in statesAbbrev, which leaves the form invalid
            // until a state is picked.
            stateIndex.value = StateData.statesAbbrev.indexOf(it.province)
            phone.value = it.phone
        }
    }

    // The same state holders go to the form and the bottom bar, so the save action reads what the
    // user typed.
    Scaffold(
        topBar = { EditShippingAddressTopBar(onBack) },
        bottomBar = {
            EditShippingAddressAction(
                onSave,
                onBack,
                addressOverride,
                isValid,
                firstName,
                lastName,
                address1,
                address2,
                city,
                postalCode,
                stateIndex,
                phone
            )
        },
    ) { paddingValues ->
        ShippingAddressForm(
            paddingValues,
            firstName,
            lastName,
            address1,
            address2,
            city,
            stateIndex,
            postalCode,
            phone
        )
    }
}
