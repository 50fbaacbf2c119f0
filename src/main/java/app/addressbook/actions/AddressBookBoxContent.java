/*
 * Calls ContactSkeleton with a null first argument and the composer when invoked. If the
 * composer's r check returns false, it calls H instead.
 */
package app.addressbook.actions;

import app.compose5.AddressBookComposables;

public final class AddressBookBoxContent implements f90.r_2 {
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Of the four arguments, only this flag word decides the branch: bit 1 and the bits under
        // mask 129.
        int intValue = ((Number) obj4).intValue();
        q1.p_2 composer = (q1.p_2) obj3;
        ((Number) obj2).intValue();
        ((l0.e_2) obj).getClass();
        // Runs the content unless the composer allows skipping it.
        if (composer.r(intValue & 1, (intValue & 129) != 128)) {
            AddressBookComposables.ContactSkeleton(null, composer, 0, 1);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
