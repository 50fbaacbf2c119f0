/*
 * Shows a confirmation step for a found mailing address. It passes fixed button labels and the
 * caller's callbacks to ComposerField, which renders the given address list as its top content.
 */
package app.onboarding.recipient

import app.profile.form.UserAddressInfo
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.cymedor.android.R

@Composable
public fun AddressConfirmationScreen(
    isLoading: Boolean,
    addressInfo: List<UserAddressInfo>,
    onNext: () -> Unit,
    onEdit: () -> Unit,
    onAddressSelected: () -> Unit
) {
    // Remembering the snackbar host keeps one instance across recompositions.
    val screenState = remember<SnackbarHostState> { SnackbarHostState() }
    // The close action is wired to onAddressSelected, so closing runs the selection callback
    // rather than a dismiss.
    return ComposerField(
        isLoading = isLoading,
        headline = stringResource(R.string.address_found),
        primaryActionText = "Confirm Address",
        primaryActionVisible = true,
        onPrimaryClick = onNext,
        secondaryActionText = "Edit Address",
        onSecondaryClick = onEdit,
        screenState = screenState,
        onCloseClick = onAddressSelected,
        backgroundImage = false,
        topContent = { MailingAddressInfo(addressInfo) }
    )
}
