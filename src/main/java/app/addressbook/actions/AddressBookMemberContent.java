/*
 * Holds an action. Each invocation calls PhoneVerifyTip with that action, the composer argument
 * and the flag value hm.a_2.f(1).
 */
package app.addressbook.actions;

import com.cymedor.android.features.elrador.addressbook.AddressBookScreenKt;

public final class AddressBookMemberContent implements f90.p_2 {
    /**
     * The same action instance is handed to PhoneVerifyTip on every invocation.
     */
    public final f90.a_2 action;

    public AddressBookMemberContent(int i, f90.a_2 function0) {
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AddressBookScreenKt.PhoneVerifyTip(this.action, (q1.p_2) obj, hm.a_2.f(1));
        return q80.w_2.a;
    }
}
