/*
 * Restart lambda for the address form. When the composer re-runs this scope, it calls
 * ChangeAddressScreen again with the same address, form state, dismiss callback and save callback
 * it captured.
 */
package app.address.form;

import base.Unit;

import com.cymedor.android.common.address.model.Address;

import flags.RecomposeFlags;

import flow.PagerStateFactory;

import functions.Function0;
import functions.Function1;
import functions.Function2;

import app.ui7.Composer;

public final class AddressFormContent2 implements Function2 {
    public final Address address;
    public final PagerStateFactory addressFormState;
    public final Function0 onDismiss;
    public final Function1 onSave;
    public final int changedFlags;

    public AddressFormContent2(Address address, PagerStateFactory pagerStateFactory, Function0 function0, Function1 function1, int i) {
        this.address = address;
        this.addressFormState = pagerStateFactory;
        this.onDismiss = function0;
        this.onSave = function1;
        this.changedFlags = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is forced on before RecomposeFlags.update runs. With changedFlags 6 the value
        // passed in is 7. Only the stored flags feed in, not the Integer the composer passes.
        int updatedFlags = RecomposeFlags.update(this.changedFlags | 1);
        ChangeAddressScreenKt2.ChangeAddressScreen(this.address, this.addressFormState, this.onDismiss, this.onSave, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
