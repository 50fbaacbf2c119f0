/*
 * Calls ManagedFooter with the composer passed as the first argument and the flag value
 * hm.a_2.f(1), then returns q80.w_2.a.
 */
package app.addressbook.actions;

import com.cymedor.android.features.elrador.addressbook.AddressBookScreenKt;

public final class AddressBookSecondContent implements f90.p_2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        AddressBookScreenKt.ManagedFooter((q1.p_2) obj, hm.a_2.f(1));
        return q80.w_2.a;
    }
}
