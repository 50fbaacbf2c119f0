/*
 * Edits a mailing address on a Compose screen. Each field lives in remembered state and is filled
 * once from the passed address. Save is enabled from those fields. The Save button and the form
 * body get the same state objects, so edits in the body are what AddressSubmitter reads. While the
 * screen is at least started, it collects results from the shared flow: success navigates back,
 * and failure shows the error message.
 */
package app.address.form

import android.widget.Toast
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.ui.res.stringResource
import com.cymedor.android.R
import com.cymedor.android.common.address.model.Address
import com.cymedor.android.common.data.const_.StateData
import kotlinx.coroutines.flow.SharedFlow as b1_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChangeAddressScreen(
    passedAddress: Address?,
    reCaptchaActions: b1_2<Result<Unit>>,
    onBackClick: () -> Unit,
    onSave: (Address?) -> Unit
) {
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Country choices drop locales whose display country is empty, blank or "world", keep one
    // locale per display name and sort by that name. The list is not remembered, so it is rebuilt
    // on every recomposition. selectedCountryIndex indexes into it.
    val locale = Locale.getAvailableLocales().filter {
        !it.displayCountry.isNullOrEmpty() &&
            !it.displayCountry.isBlank() &&
            it.displayCountry != "world"
    }.distinctBy { it.displayCountry }.sortedWith { first, second ->
        compareValues(first.displayCountry, second.displayCountry)
    }.toList()

    val firstName = remember { mutableStateOf("") }
    val lastName = remember { mutableStateOf("") }
    val line1 = remember { mutableStateOf("") }
    val line2 = remember { mutableStateOf("") }
    val city = remember { mutableStateOf("") }
    val zipcode = remember { mutableStateOf("") }
    // -1 means no state is picked; otherwise it is an index into StateData.statesAbbrev.
    val selectedStateIndex = remember { mutableIntStateOf(-1) }
    val state = remember { mutableStateOf<String?>("") }
    val selectedCountryIndex = remember { mutableIntStateOf(-1) }
    // Keyed on the country index, so picking a country replaces this state with that locale's
    // country code, and an index of -1 gives null through getOrNull.
    val country = remember(selectedCountryIndex.intValue) {
        mutableStateOf(
            locale.getOrNull(selectedCountryIndex.intValue)?.country
        )
    }
    // line2 is neither a key nor required. The country rule passes for a non-null country other
    // than "us"; otherwise it needs a state. For example, "CA" with no state passes, while "US" or
    // null with index -1 fails.
    val isValid = remember(
        firstName.value,
        lastName.value,
        line1.value,
        city.value,
        state.value,
        zipcode.value,
        selectedStateIndex.intValue,
        country.value
    ) {
        mutableStateOf(
            firstName.value.isNotBlank() &&
                lastName.value.isNotBlank() &&
                line1.value.isNotBlank() &&
                city.value.isNotBlank() &&
                zipcode.value.isNotBlank() &&
                ((country.value?.lowercase() != "us" && country.value != null) ||
                    (selectedStateIndex.intValue != -1))
        )
    }
    // Keyed on Unit, so the prefill runs once and later changes to passedAddress are ignored.
    LaunchedEffect(Unit) {
        if (passedAddress != null) {
            // A missing, blank or "us" country becomes "US", and "de" stays "de".
            val correctCountry = if (passedAddress.country?.lowercase() != "us" &&
                passedAddress.country?.isNotBlank() == true
            ) {
                passedAddress.country
            } else {
                "US"
            }
            firstName.value = passedAddress.firstName ?: ""
            lastName.value = passedAddress.lastName ?: ""
            line1.value = passedAddress.line1
            line2.value = passedAddress.line2
            city.value = passedAddress.city
            zipcode.value = passedAddress.zipcode
            state.value = passedAddress.state
            // indexOf returns -1 for a null or unlisted state, which keeps Save disabled for the
            // US.
            selectedStateIndex.intValue = StateData.statesAbbrev.indexOf(passedAddress.state)
            country.value = correctCountry
            // Changing this index recreates the country state on the next recomposition, so it
            // ends up holding the matched locale's code, or null if no locale matches.
            selectedCountryIndex.intValue = locale.indexOfFirst {
                it.country.lowercase() == correctCountry?.lowercase()
            }
        }
    }

    // While started: go back on a successful result, otherwise show the error message
    LaunchedEffect(reCaptchaActions) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            // Collection stays on the main thread, which the Toast needs, without an extra
            // dispatch when already there.
            withContext(Dispatchers.Main.immediate) {
                reCaptchaActions.collect { result ->
                    if (result.isSuccess) {
                        onBackClick()
                    }
                    // A success carries no exception, so it shows no toast.
                    result.exceptionOrNull()
                        ?.let { it -> Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show() }
                }
            }
        }
    }
    Scaffold(
        topBar = {
            // The bar's Save builds the address from the fields as they are when it is tapped.
            TopAppBar(
                title = { Text(stringResource(R.string.edit_address)) },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    TextButton(
                        onClick = AddressSubmitter(onSave, firstName, lastName, line1, line2, city, country, selectedStateIndex, state, zipcode),
                        enabled = isValid.value
                    ) { Text(stringResource(R.string.save)) }
                }
            )
        }
    ) {
        // The returned content is invoked with the Scaffold's inner padding.
        AddressFormContent(
            locale,
            firstName,
            lastName,
            line1,
            line2,
            city,
            country,
            selectedStateIndex,
            state,
            zipcode,
            selectedCountryIndex
        )(it)
    }
}
