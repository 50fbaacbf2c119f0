/*
 * Calls ManagedFooter with the composer when invoked with a scope, a composer and a flag word. If
 * the composer's r check on the flags returns false, it calls H instead.
 */
package app.addressbook.actions;

import com.cymedor.android.features.elrador.addressbook.AddressBookScreenKt;

public final class AddressBookEndContent implements f90.q_2 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = ((Number) obj3).intValue();
        q1.p_2 composer = (q1.p_2) obj2;
        ((l0.e_2) obj).getClass();
        // Bit 1 and the bits under mask 17 decide the branch.
        if (composer.r(intValue & 1, (intValue & 17) != 16)) {
            AddressBookScreenKt.ManagedFooter(composer, 0);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
