/*
 * Click action that opens the contact editor for a recipient that already has an address-book
 * contact. In every other case it raises the address flag by setting its state to true.
 */
package app.newsletter.callbacks;

import com.cymedor.android.common.address.model.AddressBookContact;

import functions.Function0;
import app.ui7.MutableState;
import unit.Unit;

public final class ContactActionHandler implements Function0 {
    public final boolean isRecipient;
    public final AddressBookContact contact;
    public final Function0 onEdit;
    public final MutableState address;

    public ContactActionHandler(boolean isRecipient, AddressBookContact addressBookContact, Function0 function0, MutableState mutableState) {
        this.isRecipient = isRecipient;
        this.contact = addressBookContact;
        this.onEdit = function0;
        this.address = mutableState;
    }

    @Override
    public final Object invoke() {
        // Editing needs both conditions: a recipient with a null contact, or any non-recipient,
        // takes the else branch.
        if (this.isRecipient && this.contact != null) {
            this.onEdit.invoke();
        } else {
            this.address.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
