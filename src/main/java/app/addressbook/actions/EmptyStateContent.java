/*
 * Calls p8_2.b with AddressBookSingletons.buttonContent and the onClick callback only when visible
 * is true. When visible is false, it opens and closes an empty group.
 */
package app.addressbook.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import app.ui6.p8_2;

public final class EmptyStateContent implements Function2 {
    public final boolean visible;
    public final Function0 onClick;

    public EmptyStateContent(boolean visible, Function0 onClick) {
        this.visible = visible;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int intValue = ((Integer) obj2).intValue();
        // For intValue 2 the second argument is false; for 3 it is true. When r returns false, H()
        // is called and neither branch runs.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            boolean z = this.visible;
            Function0 onClick = this.onClick;
            if (z) {
                composer.O(-1798207339);
                p8_2.b(1572864, 62, null, onClick, AddressBookSingletons.buttonContent, null, null, composer, false);
                composer.I();
            } else {
                // The hidden case still opens its own O()/I() pair, with a key different from the
                // visible case.
                composer.O(-1806418402);
                composer.I();
            }
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
