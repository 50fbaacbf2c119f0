/*
 * Packs three unrelated no-argument actions into one class, chosen by the kind given at
 * construction. The target must be of the type that kind's branch casts to, or invoke throws
 * ClassCastException.
 */
package app.addressbook.actions;

import com.cymedor.android.feature_onboarding.ui.newrecipient.models.Screens;
import com.cymedor.android.features.elrador.addressbook.AddressBookViewModel;

public final class AddressBookDispatchAction implements f90.a_2 {
    public final int kind;
    public final Object target;

    public AddressBookDispatchAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Kind 0 refreshes the view model. Kind 1 passes the target and the Confirmation screen id
        // to e9.f0_2.h. Any other kind sets the state to false.
        switch (this.kind) {
            case 0:
                ((AddressBookViewModel) this.target).refreshAddressBook();
                return q80.w_2.a;
            case 1:
                e9.f0_2.h((e9.z0_2) this.target, Screens.Confirmation.getId(), null, 6);
                return q80.w_2.a;
            default:
                ((q1.v1_2) this.target).setValue(Boolean.FALSE);
                return q80.w_2.a;
        }
    }
}
