/*
 * Builds the manual-address entry content as a lambda to run in a column. It shows a centred
 * header with the recipient's display name, then the address form bound to the view model, an
 * optional example-address card and a closing warning. Values are read from the captured state, so
 * showing a new state needs a new lambda; edits go to the view model's update methods.
 */
package app.onboarding.recipient

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.profile.form.AddressForm
import app.ui8.CymedorInputs
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel

/**
 * Not composable itself: it returns content with a ColumnScope receiver, the shape CtaType.Button
 * takes as its content.
 */
fun RecipientFormScreen(
    viewModel: RecipientViewModel,
    state: RecipientViewModel.NewRecipientState,
): @Composable ColumnScope.() -> Unit = {
    // Scrollable outer column
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Inner column with the header texts
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Text(stringResource(R.string.manual_entry_header))
            // The display name uses the headline style, changed only to bold weight.
            Text(
                state.displayName(),
                style = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold),
            )
        }
        val address = state.manualAddress
        val exampleAddress = state.exampleAddress
        // Unlike AddressReviewSection, no error texts are passed here; a null stateIndex still
        // becomes -1.
        AddressForm(
            addressLine1 = address.line1,
            onAddressLine1Change = viewModel::updateManualLine1,
            addressLine2 = address.line2,
            onAddressLine2Change = viewModel::updateManualLine2,
            city = address.city,
            onCityChange = viewModel::updateManualCity,
            stateIndex = address.stateIndex ?: -1,
            onStateSelected = viewModel::updateManualStateIndex,
            zipCode = address.zipcode,
            onZipCodeChange = viewModel::updateManualZipCode,
        )
        Spacer(Modifier.height(16.dp))
        // Example address card, only shown when an example is available
        if (exampleAddress != null) {
            // The card fills the width and is painted in the secondary background in the shared
            // input box shape. The padding comes after the background, so the text sits inside the
            // coloured area.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(CymedorColor.BackgroundSecondary.getColor(), CymedorInputs.boxShape)
                    .padding(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                val caption = MaterialTheme.typography.bodySmall
                Text(stringResource(R.string.manual_entry_help), style = caption.copy(fontWeight = FontWeight.Medium))
                // The format argument is the zip code the user typed, not the example's, so an
                // entry of 12345 is passed as 12345.
                Text(stringResource(R.string.manual_entry_help_example, address.zipcode), style = caption)
                Spacer(Modifier.height(16.dp))
                exampleAddress.name?.let { Text(it, style = caption) }
                exampleAddress.line1?.let { Text(it, style = caption) }
                exampleAddress.line2?.let { Text(it, style = caption) }
                Text(exampleAddress.cityStateZip.orEmpty(), style = caption)
            }
            // This gap exists only with the card, so the warning always sits 16 below whatever
            // precedes it.
            Spacer(Modifier.height(16.dp))
        }
        // The warning always comes last, on the promo background in the same box shape, with grey
        // text.
        Text(
            stringResource(R.string.manual_entry_warning),
            modifier = Modifier
                .background(CymedorColor.ColorDshPromoBackground.getColor(), CymedorInputs.boxShape)
                .padding(16.dp),
            style = MaterialTheme.typography.bodySmall.copy(color = CymedorColor.Gray800.getColor()),
        )
    }
}
