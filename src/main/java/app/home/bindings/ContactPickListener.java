/*
 * Forwards a picked address-book contact to the wrapped callback, discards the callback's return
 * value and always returns Unit.
 */
package app.home.bindings;

import com.cymedor.android.common.address.model.AddressBookContact;

import app.functions.Function1;
import app.runtime.Unit;

public final class ContactPickListener implements Function1 {
    public final Function1 callback;

    public ContactPickListener(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        // The cast throws ClassCastException for any non-null argument that is not an
        // AddressBookContact.
        AddressBookContact it = (AddressBookContact) obj;
        this.callback.invoke(it);
        return Unit.INSTANCE;
    }
}
