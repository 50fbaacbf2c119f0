package app.onboarding.recipient

import androidx.compose.runtime.MutableState
import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel

// Action 0 creates the address book contact; any other action sets the flag state to true.
public class RecipientActionCallback(
    val receiver: Any,
    val action: Int
) : () -> Unit {
    override fun invoke() {
        // Receiver must match action: MutableState<Boolean> for nonzero, RecipientViewModel for 0,
        // or the cast throws.
        if (action != 0) {
            (receiver as MutableState<Boolean>).value = true
            return
        }
        (receiver as RecipientViewModel).createAddressBookContact()
    }
}
