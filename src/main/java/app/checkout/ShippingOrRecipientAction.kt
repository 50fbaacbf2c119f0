/*
 * Wraps one of two click actions as a plain () -> Unit, chosen by an integer kind. The target and
 * handler are stored untyped and cast back to their expected types each time it is invoked.
 */
package app.checkout

import com.cymedor.android.feature_onboarding.ui.newrecipient.viewmodels.RecipientViewModel
import com.cymedor.android.valvorix.data.models.ShippingOption

// kind 0 selects a shipping option; any other kind saves the recipient being edited.
class ShippingOrRecipientAction(
    private val kind: Int,
    private val target: Any?,
    private val handler: Any?
) : () -> Unit {
    /**
     * Nothing is checked when the object is built, so a target or handler of the wrong type fails
     * only here, when the action runs.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val item = target as ShippingOption?
                @Suppress("UNCHECKED_CAST")
                val onOptionSelected = handler as (String) -> Unit
                // A null option does nothing; otherwise the handler receives the option's id.
                item?.apply {
                    onOptionSelected.invoke(this.id)
                }
            }
            else -> {
                val recipientState = target as RecipientViewModel.NewRecipientState
                val recipientVm = handler as RecipientViewModel
                val recipient = recipientState.editContact
                // A new address book contact is created only when the edit contact has no
                // abContactId and isElraDor is false. For example, a null editContact with
                // isElraDor false creates one, while any set abContactId leads to an update. Both
                // calls pass true.
                if (recipient?.abContactId == null && !recipientState.isElraDor) {
                    recipientVm.createAddressBookContact(true)
                } else {
                    recipientVm.updateContact(true)
                }
            }
        }
    }
}
