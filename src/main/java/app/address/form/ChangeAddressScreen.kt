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
import app.localization.ComparisonUtils
import com.google.android.recaptcha.internal.z_2
import com.cymedor.android.common.address.model.Address
import com.cymedor.android.common.data.const_.StateData
import app.function.b1_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale

@Composable
fun ChangeAddressScreen(
    passedAddress: Address?,
    reCaptchaActions: b1_2<Result<Unit>>,
    onBackClick: () -> Unit,
    onSave: (Address?) -> Unit
) {
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Country indexes point into this list: one entry per display name, blank names and "world"
    // left out, sorted by ComparisonUtils.
    val locale = Locale.getAvailableLocales().filter {
        !it.displayCountry.isNullOrEmpty() &&
            !it.displayCountry.isBlank() &&
            it.displayCountry != "world"
    }.distinctBy { it.displayCountry }.sortedWith { first, second ->
        ComparisonUtils.compare(first.displayCountry, second.displayCountry)
    }.toList()

    val (firstName, setFirstName) = remember { mutableStateOf("") }
    val (lastName, setLastName) = remember { mutableStateOf("") }
    val (line1, setLine1) = remember { mutableStateOf("") }
    val (line2, setLine2) = remember { mutableStateOf("") }
    val (city, setCity) = remember { mutableStateOf("") }
    val (zipcode, setZipcode) = remember { mutableStateOf("") }
    val (selectedStateIndex, setSelectedStateIndex) = remember { mutableIntStateOf(-1) }
    val (state, setState) = remember { mutableStateOf("") }
    val (selectedCountryIndex, setSelectedCountryIndex) = remember { mutableIntStateOf(-1) }
    // Keyed on selectedCountryIndex, so each new selection rebuilds this state from the locale
    // list and drops any earlier setCountry value; an index of -1 yields null.
    val (country, setCountry) = remember(selectedCountryIndex) {
        mutableStateOf(
            locale.getOrNull(selectedCountryIndex)?.country
        )
    }
    // A country other than US passes without a state, but US or no country needs a picked state;
    // line2 is never required.
    val isValid = remember(
        firstName,
        lastName,
        line1,
        city,
        state,
        zipcode,
        selectedStateIndex,
        country
    ) {
        mutableStateOf(
            firstName.isNotBlank() &&
                lastName.isNotBlank() &&
                line1.isNotBlank() &&
                city.isNotBlank() &&
                zipcode.isNotBlank() &&
                ((country?.lowercase() != "us" && country != null) ||
                    (selectedStateIndex != -1))
        )
    }
    // The Unit key fills the fields only once, so later edits are not overwritten.
    LaunchedEffect(Unit) {
        if (passedAddress != null) {
            // A missing, blank or "us" country is treated as "US", which makes a state selection
            // required.
            val correctCountry = if (passedAddress.country?.lowercase() != "us" &&
                passedAddress.country?.isNotBlank() == true
            ) {
                passedAddress.country
            } else {
                "US"
            }
            setFirstName(passedAddress.firstName ?: "")
            setLastName(passedAddress.lastName ?: "")
            setLine1(passedAddress.line1)
            setLine2(passedAddress.line2)
            setCity(passedAddress.city)
            setZipcode(passedAddress.zipcode)
            setState(passedAddress.state)
            // Gives -1 when the state is not in the list, so a US address stays invalid until a
            // state is picked.
            setSelectedStateIndex(StateData.statesAbbrev.indexOf(passedAddress.state))
            setCountry(correctCountry)
            // This runs after setCountry, and a changed index re-keys country to the locale found
            // here; no match gives -1 and a null country.
            setSelectedCountryIndex(locale.indexOfFirst {
                it.country.lowercase() == correctCountry?.lowercase()
            })
        }
    }

    // While started: go back on a successful result, otherwise show the error message
    LaunchedEffect(reCaptchaActions) {
        // Collection stops below STARTED and restarts on return.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            withContext(Dispatchers.Main.immediate) {
                z_2.h(
                    reCaptchaActions
                ) { result ->
                    if (result.isSuccess) {
                        onBackClick()
                    }
                    result.exceptionOrNull()
                        ?.let { it -> Toast.makeText(context, it.message, Toast.LENGTH_SHORT).show() }
                }
            }
        }
    }
    Scaffold(
        topBar = {
            EditAddressContent(
                onBackClick,
                onSave,
                country,
                firstName,
                lastName,
                line1,
                line2,
                city,
                selectedStateIndex,
                state,
                zipcode,
                isValid
            )
        }
    ) {
        AddressFormContent(
            locale,
            firstName,
            setFirstName,
            lastName,
            setLastName,
            line1,
            setLine1,
            line2,
            setLine2,
            city,
            setCity,
            country,
            selectedStateIndex,
            setSelectedStateIndex,
            state,
            setState,
            zipcode,
            setZipcode,
            setSelectedCountryIndex
        )
    }
}
