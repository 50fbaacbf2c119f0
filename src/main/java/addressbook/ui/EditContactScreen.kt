/*
 * Composes the edit-contact screen for the activity. The contact is read from the intent unless
 * viewModel.isElraDor() is true. The activity finishes when that contact is required but absent.
 * Otherwise the recipient form is seeded once, and HomeScreen is shown in editing mode, finishing
 * on back or on selection.
 */
package addressbook.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel
import com.cymedor.android.features.addressbook.EditContactActivity
import app.onboarding.recipient.HomeScreen
import com.cymedor.android.features.addressbook.ContactFormInitializer

class EditContactScreen(
    private val activity: EditContactActivity,
) {
    @Composable
    operator fun invoke() {
        val recipientViewModel = hiltViewModel<RecipientViewModel>()
        with(activity) {
            val contact: AddressBookContact? =
                if (viewModel.isElraDor()) {
                    null
                } else {
                    intent.getParcelableExtra("addressBookContact")
                }
            // In the isElraDor case a null contact is expected, so only the other case bails out;
            // returning keeps HomeScreen from being composed for a finishing activity.
            if (!viewModel.isElraDor() && contact == null) {
                finish()
                return
            }
            // Keyed on Unit, so the initializer runs once when this enters composition, not on
            // each recomposition.
            LaunchedEffect(Unit) {
                ContactFormInitializer(activity, recipientViewModel, contact).initialise()
            }
            val disclaimerText = intent.getStringExtra("editDisclaimer")
            HomeScreen(
                viewModel = recipientViewModel,
                onBack = { finish() },
                isEditing = true,
                onContactSelected = { finish() },
                tag = disclaimerText,
            )
        }
    }
}
