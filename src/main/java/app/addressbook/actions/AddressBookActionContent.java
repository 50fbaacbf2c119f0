/*
 * Wraps one stored action. When invoked with a scope, a composer and a flag word, it calls
 * PhoneVerifyTip with that action and the composer. If the composer's r check on the flag bits
 * returns false, it calls the composer's H instead.
 */
package app.addressbook.actions;

import com.cymedor.android.features.elrador.addressbook.AddressBookScreenKt;

public final class AddressBookActionContent implements f90.q_2 {
    public final f90.a_2 action;

    public AddressBookActionContent(f90.a_2 function0) {
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only bit 1 of this flag word and the bits under mask 17 feed the r check below.
        int intValue = ((Number) obj3).intValue();
        q1.p_2 composer = (q1.p_2) obj2;
        ((l0.e_2) obj).getClass();
        // Runs the content unless the composer allows skipping it.
        if (composer.r(intValue & 1, (intValue & 17) != 16)) {
            AddressBookScreenKt.PhoneVerifyTip(this.action, composer, 0);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
