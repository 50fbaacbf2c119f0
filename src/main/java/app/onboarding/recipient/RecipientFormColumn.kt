package app.onboarding.recipient

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.profile.form.PersonalInfoForm
import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel

/**
 * Builds the personal-info form from the captured NewRecipientState and routes each field edit to
 * the view model. Field values come only from that state, so showing a new state needs a new
 * instance.
 */
fun RecipientFormColumn(
    viewModel: RecipientViewModel,
    uiState: RecipientViewModel.NewRecipientState,
): @Composable ColumnScope.() -> Unit = {
    PersonalInfoForm(
        firstName = uiState.firstName,
        onFirstNameChange = viewModel::updateFirstname,
        lastName = uiState.lastName,
        onLastNameChange = viewModel::updateLastname,
        phone = uiState.phoneNumber,
        onPhoneChange = viewModel::updatePhoneNumber,
        // The display name is taken from displayName() on every run, not cached.
        displayName = uiState.displayName(),
        isReverseName = uiState.lastNameFirst,
        onReverseNameChange = viewModel::updateLastnameFirst,
        rankOptions = uiState.titlesDropDown,
        selectedRank = uiState.selectedRankIndex,
        onRankSelected = viewModel::updateSelectedRankIndex,
    )
}
