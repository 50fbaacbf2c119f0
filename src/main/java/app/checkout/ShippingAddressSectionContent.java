/*
 * Holds the arguments of one EditShippingAddressScreen call so the call can run later as a
 * two-argument callback. invoke forwards the two addresses and the edit and select callbacks with
 * the composer and fixed flags. The constructor accepts a changed argument, but no field keeps it.
 */
package app.checkout;

import com.cymedor.android.valvorix.data.models.ShippingAddress;

public final class ShippingAddressSectionContent implements f90.p_2 {
    public final ShippingAddress shippingAddress;
    public final ShippingAddress billingAddress;
    public final f90.a_2 onEdit;
    public final f90.l_2 onSelect;

    public ShippingAddressSectionContent(ShippingAddress shippingAddress, ShippingAddress shippingAddress2, f90.a_2 onEdit, f90.l_2 onSelect, int changed) {
        this.shippingAddress = shippingAddress;
        this.billingAddress = shippingAddress2;
        this.onEdit = onEdit;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).intValue();
        // The constant 7 goes through hm.a_2.f on every call, whatever changed value was passed to
        // the constructor.
        int flags = hm.a_2.f(7);
        EditShippingAddressScreenKt.EditShippingAddressScreen(this.shippingAddress, this.billingAddress, this.onEdit, this.onSelect, composer, flags);
        return q80.w_2.a;
    }
}
