/*
 * Collects a card number, expiry and CVC in a bottom sheet and passes them to CardEntryViewModel
 * to be tokenized and saved. CardEntrySheet holds the three raw strings and collects the view
 * model state. CardEntryContent turns that state into an error message and a loading flag.
 * CardEntryForm works out brand, validity and per-field errors from the strings on every
 * recomposition. Typed values go up through the change callbacks into the sheet's saveable state
 * and come back down as parameters, and a Success state forwards the payment method and closes the
 * sheet.
 */
package app.callbacks2

import androidx.appcompat.widget.AppTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cymedor.android.common.user.network.model.PaymentMethod
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.feature_payment.model.CreditCardBrand
import com.cymedor.android.feature_payment.viewmodel.CardEntryState
import com.cymedor.android.feature_payment.viewmodel.CardEntryViewModel
import app.ui8.AnimatedBottomSheet
import app.ui8.ButtonComponents
import app.ui8.CymedorInputs
import app.typography.RubikTypography

/**
 * Adapts view model state for the form: only Error supplies a message, and either Tokenizing or
 * SavingCard sets isLoading, which blocks submission.
 */
@Composable
fun CardEntryContent(
    cardNumber: String,
    expiry: String,
    cvc: String,
    state: CardEntryState,
    onCardNumberChange: (String) -> Unit,
    onExpiryChange: (String) -> Unit,
    onCvcChange: (String) -> Unit,
    onAddCard: () -> Unit,
    onDismiss: () -> Unit
) {
    Column {
        CardEntryForm(
            cardNumber = cardNumber,
            expiry = expiry,
            cvc = cvc,
            errorMessage = if (state is CardEntryState.Error) {
                // Wraps the single Error message in a one-element sequence, so firstOrNull returns
                // that message.
                sequence {
                    yield(state.message)
                }.firstOrNull()
            } else null,
            isLoading = state is CardEntryState.Tokenizing || state is CardEntryState.SavingCard,
            onCardNumberChange = onCardNumberChange,
            onExpiryChange = onExpiryChange,
            onCvcChange = onCvcChange,
            onAddCard = onAddCard
        )
    }
}

/**
 * Every check below is recomputed from the current strings on each recomposition; only the focus
 * and touched flags are remembered here.
 */
@Composable
fun CardEntryForm(
    cardNumber: String,
    expiry: String,
    cvc: String,
    errorMessage: String?,
    isLoading: Boolean,
    onCardNumberChange: (String) -> Unit,
    onExpiryChange: (String) -> Unit,
    onCvcChange: (String) -> Unit,
    onAddCard: () -> Unit
) {
    val focusManager = LocalFocusManager.current

    // The when takes the first matching prefix in order, and brand then decides the CVC length.
    // For example, "371…" gives AMERICAN_EXPRESS and a four-digit CVC, "6011…" gives DISCOVER, and
    // an empty number gives UNKNOWN.
    val isAmex = cardNumber.startsWith("34") || cardNumber.startsWith("37")
    val brand = when {
        isAmex -> CreditCardBrand.AMERICAN_EXPRESS
        cardNumber.startsWith("4") -> CreditCardBrand.VISA
        cardNumber.startsWith("5") -> CreditCardBrand.MASTERCARD
        cardNumber.startsWith("6011") || cardNumber.startsWith("65") -> CreditCardBrand.DISCOVER
        cardNumber.startsWith("36") || cardNumber.startsWith("38") -> CreditCardBrand.DINERS_CLUB
        else -> CreditCardBrand.UNKNOWN
    }

    // Luhn checksum, only for numbers of 13 to 19 digits
    val isCardNumberValid = if (cardNumber.length in 13..19) {
        var sum = 0
        var alternate = false
        // Walks from the rightmost digit and doubles every second one; a doubled value above 9
        // loses 9, so 7 becomes 14 and then 5. For 4111111111111111, the seven doubled ones add
        // 14, the eight others add 8, and the leading 4 doubles to 8, for a total of 30, which
        // passes.
        for (i in cardNumber.length - 1 downTo 0) {
            // Subtracts the code of '0', so the loop assumes every character is a digit.
            var n = cardNumber[i] - '0'
            if (alternate) {
                n *= 2
                if (n > 9) n -= 9
            }
            sum += n
            alternate = !alternate
        }
        sum % 10 == 0
    } else false

    // Expiry is entered as MMYY
    val isExpiryValid = run {
        // Needs exactly four characters, and toIntOrNull rejects a pair that is not a number, so
        // "1a25" fails. "1325" fails on month 13, while "0129" passes; the year is never compared
        // with the current date.
        if (expiry.length != 4) return@run false
        val month = expiry.substring(0, 2).toIntOrNull() ?: return@run false
        val year = expiry.substring(2, 4).toIntOrNull() ?: return@run false
        month in 1..12 && year >= 0
    }

    val requiredCvcLength = when (brand) {
        CreditCardBrand.AMERICAN_EXPRESS -> 4
        else -> 3
    }
    // Example: with a Visa number, CVC "1234" fails because three digits are required, and the
    // same CVC passes once the number starts with 34 or 37.
    val isCvcValid = cvc.length == requiredCvcLength && cvc.all { it.isDigit() }

    // This one flag gates both the Add Card button and the keyboard Done action.
    val isFormValid = isCardNumberValid && isExpiryValid && isCvcValid

    // A field shows its error only after it has been left and while it is not focused
    var cardNumberTouched by rememberSaveable { mutableStateOf(false) }
    var expiryTouched by rememberSaveable { mutableStateOf(false) }
    var cvcTouched by rememberSaveable { mutableStateOf(false) }
    var cardNumberFocused by rememberSaveable { mutableStateOf(false) }
    var expiryFocused by rememberSaveable { mutableStateOf(false) }
    var cvcFocused by rememberSaveable { mutableStateOf(false) }

    // The length test runs first, so a short number reports "too short" rather than "Invalid"; a
    // 12-digit entry that has lost focus shows "Card number is too short".
    val cardNumberError = if (!cardNumberFocused && cardNumberTouched && cardNumber.isNotEmpty()) {
        when {
            cardNumber.length < 13 -> "Card number is too short"
            !isCardNumberValid -> "Invalid card number"
            else -> null
        }
    } else null

    val expiryError = if (!expiryFocused && expiryTouched && expiry.isNotEmpty()) {
        when {
            expiry.length < 4 -> "Enter a complete date"
            !isExpiryValid -> "Invalid expiration date"
            else -> null
        }
    } else null

    val cvcError = if (!cvcFocused && cvcTouched && cvc.isNotEmpty() && !isCvcValid) {
        "Invalid CVV"
    } else null

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(16.dp)
    ) {
        // Receives the raw values, the detected brand and whether the CVC field has focus.
        flippableCard(
            cardNumber,
            expiry,
            cvc,
            brand,
            cvcFocused,
            Modifier.padding(horizontal = 4.dp, vertical = 8.dp)
        )
        Spacer(Modifier.height(24.dp))
        // The value stays raw digits; FourCharChunker is passed as the visual transformation,
        // which affects only how the text is displayed.
        CymedorInputs.LabeledTextField(
            value = cardNumber,
            onValueChange = { onCardNumberChange(it) },
            modifier = Modifier.onFocusChanged {
                // Touched is set only when focus leaves a field that has text, so moving through
                // an empty field never marks it. Once set, the flag stays true and is saved with
                // the other rememberSaveable state.
                cardNumberFocused = it.isFocused
                if (!it.isFocused && cardNumber.isNotEmpty()) cardNumberTouched = true
            },
            label = "Card Number",
            supportingText = { if (cardNumberError != null) Text(text = cardNumberError) },
            trailingIcon = { Text(text = brand.name) },
            visualTransformation = FourCharChunker,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
            keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) })
        )
        Spacer(Modifier.height(12.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            CymedorInputs.LabeledTextField(
                value = expiry,
                onValueChange = { onExpiryChange(it) },
                modifier = Modifier
                    .weight(1f)
                    .onFocusChanged {
                        expiryFocused = it.isFocused
                        if (!it.isFocused && expiry.isNotEmpty()) expiryTouched = true
                    },
                label = "MM / YY",
                supportingText = { if (expiryError != null) Text(text = expiryError) },
                visualTransformation = ExpiryVisualTransformation,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Next),
                keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Next) })
            )
            Spacer(Modifier.width(12.dp))
            CymedorInputs.LabeledTextField(
                value = cvc,
                onValueChange = { if (it.length <= requiredCvcLength) onCvcChange(it) },
                modifier = Modifier
                    .weight(1f)
                    .onFocusChanged {
                        cvcFocused = it.isFocused
                        if (!it.isFocused && cvc.isNotEmpty()) cvcTouched = true
                    },
                label = "CVV",
                supportingText = { if (cvcError != null) Text(text = cvcError) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(onDone = {
                    focusManager.clearFocus()
                    if (isFormValid && !isLoading) onAddCard()
                })
            )
        }
        // Shows the view model's Error message below the fields; it is separate from the per-field
        // validation errors.
        if (errorMessage != null) {
            Spacer(Modifier.height(12.dp))
            Text(
                text = errorMessage,
                color = CymedorColor.BannerWarningForegroundColor.getColor(),
                style = RubikTypography.messageStyle
            )
        }
        Spacer(Modifier.height(24.dp))
        // The third argument is the same valid-and-not-loading condition that guards the Done
        // action.
        ButtonComponents.SecondaryButton(
            "Add Card",
            Modifier.fillMaxWidth(),
            isFormValid && !isLoading,
            onAddCard
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CardEntrySheet(
    visible: Boolean,
    onPaymentMethodSelected: (PaymentMethod) -> Unit,
    onClose: () -> Unit
) {
    val viewModel: CardEntryViewModel = hiltViewModel()
    // The collected state drives both effects below and the loading and error display in the
    // content.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // The three values live here, above the sheet body, and survive configuration changes through
    // rememberSaveable.
    var cardNumber by rememberSaveable { mutableStateOf("") }
    var expiry by rememberSaveable { mutableStateOf("") }
    var cvc by rememberSaveable { mutableStateOf("") }

    // Runs on first composition and whenever visible changes, but acts only when it is true: it
    // clears the fields and resets the view model so an earlier Error or Success is not carried
    // into a new visit.
    LaunchedEffect(visible) {
        if (visible) {
            cardNumber = ""
            expiry = ""
            cvc = ""
            viewModel.resetState()
        }
    }

    // Keyed on state, so every new state value restarts it; on Success it forwards the payment
    // method and then closes. The explicit cast is needed because Kotlin cannot smart cast a
    // delegated property.
    LaunchedEffect(state) {
        if (state is CardEntryState.Success) {
            onPaymentMethodSelected((state as CardEntryState.Success).paymentMethod)
            onClose()
        }
    }

    AppTheme(false) {
        // The content is composed only while the sheet shows (CardEntryScaffold.java is this body
        // compiled). Hiding the sheet drops its focus and touched flags; this screen and its effects
        // stay, so a card saved on one visit does not close the next.
        AnimatedBottomSheet(
            visible,
            onClose,
            sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
            containerColor = CymedorColor.BackgroundPrimary.getColor(),
        ) {
            // The callbacks write straight into the sheet's saveable strings; onAddCard is reached
            // only while isFormValid holds, so expiry has four characters when it is split.
            CardEntryContent(
                cardNumber = cardNumber,
                expiry = expiry,
                cvc = cvc,
                state = state,
                onCardNumberChange = { cardNumber = it },
                onExpiryChange = { expiry = it },
                onCvcChange = { cvc = it },
                // The expiry is kept as MMYY (the " / " is only shown), so it splits after the month.
                onAddCard = { viewModel.tokenizeAndSaveCard(cardNumber, expiry.substring(0, 2), expiry.substring(2, 4), cvc) },
                onDismiss = onClose
            )
        }
    }
}

/** The card entry in a bottom sheet, as the payment methods screen opens it. */
@Composable
fun CardEntryDialog(visible: Boolean, onDismiss: () -> Unit, onResult: (PaymentMethod) -> Unit) {
    // Maps onResult to onPaymentMethodSelected and onDismiss to onClose; only the argument order
    // changes.
    CardEntrySheet(visible, onResult, onDismiss)
}
