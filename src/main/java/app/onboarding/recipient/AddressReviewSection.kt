/*
 * Lays out the recipient review step as one scrolling column: the personal-info form, the manual
 * address form and a tappable help box. Every field value is read from the NewRecipientState
 * passed in, and every edit goes to a RecipientViewModel update method. A field therefore shows a
 * change only after the caller recomposes with a newer state. The help box does nothing itself; a
 * tap calls onNeedHelp.
 */
package app.onboarding.recipient

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.profile.form.AddressForm
import app.profile.form.PersonalInfoForm
import com.cymedor.android.R
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor
import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel

/**
 * The ColumnScope receiver limits callers to a column, but the body does not use it.
 */
@Composable
fun ColumnScope.AddressReviewSection(
    uiState: RecipientViewModel.NewRecipientState,
    viewModel: RecipientViewModel,
    onNeedHelp: () -> Unit,
) {
    // The scroll position is remembered across recompositions, so a state update after each
    // keystroke does not reset it to the top.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        val manualAddress = uiState.manualAddress
        // When isElraDor is set, the phone field is left out.
        PersonalInfoForm(
            firstName = uiState.firstName,
            onFirstNameChange = viewModel::updateFirstname,
            lastName = uiState.lastName,
            onLastNameChange = viewModel::updateLastname,
            phone = uiState.phoneNumber,
            onPhoneChange = viewModel::updatePhoneNumber,
            showPhoneInput = !uiState.isElraDor,
            displayName = uiState.displayName(),
            isReverseName = uiState.lastNameFirst,
            onReverseNameChange = viewModel::updateLastnameFirst,
            rankOptions = uiState.titlesDropDown,
            selectedRank = uiState.selectedRankIndex,
            showRankHint = false,
            onRankSelected = viewModel::updateSelectedRankIndex,
        )
        AddressForm(
            addressLine1 = manualAddress.line1,
            onAddressLine1Change = viewModel::updateManualLine1,
            addressLine2 = manualAddress.line2,
            onAddressLine2Change = viewModel::updateManualLine2,
            city = manualAddress.city,
            onCityChange = viewModel::updateManualCity,
            stateIndex = manualAddress.stateIndex ?: -1,
            onStateSelected = viewModel::updateManualStateIndex,
            zipCode = manualAddress.zipcode,
            onZipCodeChange = viewModel::updateManualZipCode,
            addressLine1Error = uiState.line1Error,
            addressLine2Error = uiState.line2Error,
        )
        // 12 gives the help box its corner radius and part of the outer padding. 8 is used for
        // vertical padding and the text offset. The whole padded, rounded, teal-backed box is the
        // click target.
        val color = CymedorColor.PrimaryActive.getColor()
        // The vertical padding comes before the background and click, so it stays outside them.
        // The gap above and below the box is neither coloured nor clickable, but the inner inset
        // is both.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
                .background(CymedorColor.Teal300.getColor(), RoundedCornerShape(12.dp))
                .clickable(onClick = onNeedHelp)
                .padding(horizontal = 12.dp, vertical = 8.dp),
        ) {
            // The icon is pinned to the start edge and the arrow to the end, with the text column
            // centred between them.
            Icon(Icons.Outlined.Info, "Need Help? icon", Modifier.align(Alignment.CenterStart), tint = color)
            // The text column is inset from the start edge so it does not overlap the icon.
            Column(modifier = Modifier.padding(start = 32.dp, end = 24.dp).align(Alignment.Center)) {
                // The heading is a fixed string, while the body text below comes from a string
                // resource.
                Text(
                    "Need Help?",
                    style = MaterialTheme.typography.bodyMedium.copy(color = color, fontWeight = FontWeight.Bold),
                )
                Text(
                    stringResource(R.string.address_formatter_tooltip),
                    style = MaterialTheme.typography.bodySmall.copy(color = color, fontWeight = FontWeight.Normal),
                )
            }
            // The arrow is auto-mirrored, so in right-to-left layouts it flips together with the
            // CenterEnd alignment.
            Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, "Go to Need Help?", Modifier.align(Alignment.CenterEnd), tint = color)
        }
    }
}
