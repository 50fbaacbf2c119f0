package addressbook.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import com.cymedor.android.common.address.model.AddressBookContact
import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel
import com.cymedor.android.features.addressbook.EditContactActivity
import recipient.HomeScreen

class EditContactScreen(
    private val activity: EditContactActivity,
) {
    @Composable
    operator fun invoke() {
        val recipientViewModel = hiltViewModel<RecipientViewModel>()
        with(activity) {
            // In support-squad mode no contact is loaded. Otherwise the "addressBookContact" extra
            // is required.
            val contact: AddressBookContact? =
                if (viewModel.isElraDor) {
                    null
                } else {
                    intent.getParcelableExtra("addressBookContact")
                }
            // Without that extra outside support-squad mode, the activity finishes and nothing is
            // composed.
            if (!viewModel.isElraDor && contact == null) {
                finish()
                return
            }
            // The Unit key runs the load once when this enters composition, not on every
            // recomposition. Support-squad mode loads null.
            LaunchedEffect(Unit) {
                recipientViewModel.loadContact(contact)
            }
            // The disclaimer is optional; a missing extra passes null.
            val disclaimerText = intent.getStringExtra("editDisclaimer")
            // Back and a successful save both close the activity.
            HomeScreen(
                viewModel = recipientViewModel,
                onBackPress = { finish() },
                showSupportButton = true,
                onContactSaved = { finish() },
                onboardingTextDisclaimer = disclaimerText,
            )
        }
    }
}
