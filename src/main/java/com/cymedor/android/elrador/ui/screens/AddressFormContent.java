/*
 * Captures an address, an enabled flag and a change callback, and on invoke renders
 * ElraDorScreensKt.CopyableAddress with them, using the first argument as the composer.
 */
package com.cymedor.android.elrador.ui.screens;

import com.cymedor.android.common.address.model.Address;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AddressFormContent implements Function2 {
    public final Address $address;
    public final boolean $enabled;
    public final Function1 $onAddressChange;
    /**
     * Holds change flags from the constructor. invoke ORs in bit 0 before calling hm.a_2.f, so 0
     * is passed as 1.
     */
    public final int $receiver;

    public AddressFormContent(Address address, boolean bl, Function1 function1, int n) {
        $address = address;
        $enabled = bl;
        $onAddressChange = function1;
        $receiver = n;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        q1.p_2 composer = (q1.p_2) object;
        int changed = hm.a_2.f(this.$receiver | 1);
        ElraDorScreensKt.CopyableAddress(this.$address, this.$enabled, this.$onAddressChange, composer, changed);
        return Unit.INSTANCE;
    }
}
