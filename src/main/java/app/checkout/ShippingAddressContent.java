/*
 * Wraps the shipping address row as a two-argument composable. It makes no test on the changed
 * flags and always draws CheckoutSections.shippingAddressRow with the captured address, enabled
 * flag and edit callback.
 */
package app.checkout;

import com.cymedor.android.valvorix.data.models.ShippingAddress;

public final class ShippingAddressContent implements f90.p_2 {

    public final ShippingAddress shippingAddress;
    public final boolean enabled;
    public final f90.a_2 onEdit;

    public ShippingAddressContent(ShippingAddress shippingAddress, boolean enabled, f90.a_2 onEdit, int unused) {
        this.shippingAddress = shippingAddress;
        this.enabled = enabled;
        this.onEdit = onEdit;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        q1.p_2 composer = (q1.p_2) value;
        ((Integer) changed).intValue();
        // The row's flags come from hm.a_2.f(1), not from changed.
        int flags = hm.a_2.f(1);
        CheckoutSections.shippingAddressRow(shippingAddress, enabled, onEdit, composer, flags);
        return q80.w_2.a;
    }
}
