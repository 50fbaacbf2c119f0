/*
 * Shows the shipping_address_optional string in the text style read from the theme holder through
 * im_2.a. It draws only when composer.r passes for the changed flags and calls composer.H
 * otherwise.
 */
package app.checkout;

import app.ui6.hm_2;
import app.ui6.im_2;
import app.ui6.uj_2;

public final class ShippingAddressOptionalText implements f90.p_2 {

    @Override
    public final Object invoke(Object value, Object changed) {
        q1.p_2 composer = (q1.p_2) value;
        int intValue = ((Integer) changed).intValue();
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            uj_2.b(l3.e_2.f(composer, com.cymedor.android.R.string.shipping_address_optional), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((hm_2) composer.D(im_2.a)).l, composer, 0, 0, 131070);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
