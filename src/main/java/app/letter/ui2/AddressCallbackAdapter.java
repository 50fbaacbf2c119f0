/*
 * A one-argument callback that takes an address value. Kind 0 forwards an `Address` to a wrapped
 * `Function1`. Any other kind stores the value as an `AddressBookContact` in a `MutableState`.
 */
package app.letter.ui2;

import com.cymedor.android.common.address.model.Address;
import com.cymedor.android.common.address.model.AddressBookContact;

import app.functions.Function1;
import app.ui7.MutableState;

import kotlin.Unit;

public final class AddressCallbackAdapter implements Function1 {
    public final int kind;
    public final Object target;

    public AddressCallbackAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Function1 function1 = (Function1) this.target;
                Address it = (Address) obj;
                // This dereferences the value, so a null address throws before the wrapped
                // function is called.
                it.getClass();
                function1.invoke(it);
                return Unit.INSTANCE;
            default:
                ((MutableState) this.target).setValue((AddressBookContact) obj);
                return Unit.INSTANCE;
        }
    }
}
