/*
 * Shows the phone step's header and phone input. It turns each edited value into a
 * PhoneNumberState and passes that state first to an analytics handler, then to the caller.
 */
package app.phoneverification.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.analytics2.FirebaseEventSender
import app.ui.components.OnboardingHeader
import app.ui8.PhoneInput
import app.ui8.PhoneNumberState
import app.ui8.splitCountryCode
import com.cymedor.android.R
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil

/**
 * The phone number step's form: a header and the phone input. Each entry becomes the screen's
 * state: the country code it starts with, the national number after it, and whether the whole
 * number is a valid one.
 */
@Composable
fun PhoneNumberContent(
    modifier: Modifier,
    uiState: PhoneNumberState,
    onUiStateChange: (PhoneNumberState) -> Unit,
    firebaseEventSender: FirebaseEventSender
) {
    // The state is seeded from the first uiState only: remember has no key, so later uiState
    // values do not replace it here.
    val phoneState = remember { mutableStateOf(uiState) }
    // The handler is rebuilt only when the event sender changes.
    val onEnterPhone = remember(firebaseEventSender) { EnterPhoneHandler(phoneState, firebaseEventSender) }
    Column(
        modifier = modifier
            .fillMaxSize()
            .statusBarsPadding()
            .padding(horizontal = 16.dp)
            .padding(top = 40.dp),
        verticalArrangement = Arrangement.spacedBy(28.dp)
    ) {
        OnboardingHeader(stringResource(R.string.enter_phone_text), stringResource(R.string.enter_phone_subtitle))
        // The field displays uiState.fullInput, so an edit appears only after the caller passes
        // the new state back in through onUiStateChange.
        PhoneInput(
            value = uiState.fullInput,
            onValueChange = { number ->
                val (country, nationalNumber) = splitCountryCode(number)
                val state = PhoneNumberState(number, country, nationalNumber, isValidNumber(number))
                onEnterPhone(state)
                onUiStateChange(state)
            },
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * A "+" is prefixed and no default region is given, so the digits must begin with a country
 * calling code; for example, "15551234567" is parsed as "+15551234567". Input that cannot be
 * parsed yields false instead of throwing.
 */
private fun isValidNumber(number: String): Boolean = try {
    val util = PhoneNumberUtil.getInstance()
    util.isValidNumber(util.parse("+$number", null))
} catch (e: NumberParseException) {
    false
}
