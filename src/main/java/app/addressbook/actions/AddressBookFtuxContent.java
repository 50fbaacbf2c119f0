/*
 * Holds an AddressBookFtuxType, an action callback and a modifier, and when invoked passes them
 * with the composer to AddressBookFtuxContent2.INSTANCE.showFtux. The changed constructor argument
 * is dropped.
 */
package app.addressbook.actions;

import app.compose.util.ChangedFlags;
import com.cymedor.android.features.elrador.addressbook.AddressBookFtuxType;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AddressBookFtuxContent implements Function2 {
    public final AddressBookFtuxType type;
    public final Function0 onAction;
    public final f2.j_2 modifier;

    public AddressBookFtuxContent(AddressBookFtuxType type, Function0 onAction, f2.j_2 modifier, int changed) {
        this.type = type;
        this.onAction = onAction;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).getClass();
        // The flags are fixed at ChangedFlags.update(7) and the last argument is always 0, however
        // the instance was built.
        AddressBookFtuxContent2.INSTANCE.showFtux(this.type, this.onAction, this.modifier, composer, ChangedFlags.update(7), 0);
        return Unit.INSTANCE;
    }
}
