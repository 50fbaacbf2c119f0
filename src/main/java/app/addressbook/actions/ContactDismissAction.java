/*
 * A callback that passes the stored contact to onConfirm and then sets selectedContact to null.
 */
package app.addressbook.actions;

import com.cymedor.android.common.address.model.AddressBookContact;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ui7.v1_2;

public final class ContactDismissAction implements Function0 {
    public final Function1 onConfirm;
    public final AddressBookContact contact;
    public final v1_2 selectedContact;

    public ContactDismissAction(Function1 onConfirm, AddressBookContact contact, v1_2 selectedContact) {
        this.onConfirm = onConfirm;
        this.contact = contact;
        this.selectedContact = selectedContact;
    }

    @Override
    public final Object invoke() {
        // onConfirm runs first, so it still sees the old selectedContact value. If onConfirm
        // throws, setValue(null) is skipped and the selection stays.
        this.onConfirm.invoke(this.contact);
        this.selectedContact.setValue(null);
        return Unit.INSTANCE;
    }
}
