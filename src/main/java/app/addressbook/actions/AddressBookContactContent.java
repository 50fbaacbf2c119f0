/*
 * Wraps one contact and its dismiss and save callbacks so that, when invoked with a composer and
 * an integer, it forwards them to AddressBookScreenKt.EditContactSheet. The integer argument is
 * unboxed but not otherwise used.
 */
package app.addressbook.actions;

import app.compose.util.ChangedFlags;
import com.cymedor.android.common.address.model.AddressBookContact;
import com.cymedor.android.features.elrador.addressbook.AddressBookScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AddressBookContactContent implements Function2 {
    public final AddressBookContact contact;
    public final Function0 onDismiss;
    public final Function1 onSave;
    public final int changed;

    public AddressBookContactContent(AddressBookContact contact, Function0 onDismiss, Function1 onSave, int changed) {
        this.contact = contact;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set on the stored changed value before ChangedFlags.update. A stored 4 is
        // passed on as update(5), and a stored 5 stays update(5).
        AddressBookScreenKt.EditContactSheet(this.contact, this.onDismiss, this.onSave, composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
