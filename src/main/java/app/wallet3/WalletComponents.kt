/*
 * Renders a gift card's detail page: a top bar with back, the barcode image, and a PIN row that
 * can reveal the PIN. ActionButton owns the show/hide flag and passes it to GiftCardDetails.
 * GiftCardDetails flips the flag and displays the label ActionButton chose, either the PIN or a
 * masked placeholder string.
 */
package app.wallet3

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui8.RemoteImage
import app.ui8.ThemedComponents
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor

/** A gift card's balance detail: its barcode and its PIN, hidden until shown; back calls [onBack]. */
@Composable
fun ActionButton(pin: String?, barcodeImageUrl: String?, onBack: () -> Unit, modifier: Modifier = Modifier) {
    // The flag uses remember rather than rememberSaveable, so the PIN is hidden again whenever the
    // screen is recreated, such as after rotation.
    val showPin = remember { mutableStateOf(false) }
    Column(modifier.fillMaxSize().background(CymedorColor.BackgroundSecondary.getColor())) {
        ThemedComponents.TopBar(text = stringResource(R.string.gift_card_balance_detail_title), showBack = true, onBack = onBack)
        Column(
            Modifier.fillMaxWidth().padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            RemoteImage(
                barcodeImageUrl,
                Modifier.fillMaxWidth().height(120.dp),
                contentScale = ContentScale.Fit,
                contentDescription = stringResource(R.string.gift_card_barcode),
            )
            // The label is the PIN only while it is shown, and a null PIN shows as an empty
            // string. The raw PIN goes in as the hint so GiftCardDetails can tell whether there is
            // anything to reveal.
            GiftCardDetails(if (showPin.value) pin.orEmpty() else stringResource(R.string.pin_hidden), pin, showPin)
        }
    }
}

/** The PIN (or its mask) beside the show/hide button; a card without a PIN leaves it disabled. */
@Composable
internal fun GiftCardDetails(label: String, hint: String?, pinState: MutableState<Boolean>) {
    Row(
        Modifier.fillMaxWidth().padding(vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(label, color = CymedorColor.TextDefault.getColor(), style = MaterialTheme.typography.titleLarge)
        // A null or blank PIN disables the toggle, so the mask stays. Otherwise each tap flips the
        // flag, and the button text follows it: after one tap the PIN appears and the button reads
        // hide.
        TextButton(onClick = { pinState.value = !pinState.value }, enabled = !hint.isNullOrBlank()) {
            Text(
                stringResource(if (pinState.value) R.string.hide_pin else R.string.show_pin),
                color = CymedorColor.PrimaryActive.getColor(),
                style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.SemiBold),
            )
        }
    }
}
