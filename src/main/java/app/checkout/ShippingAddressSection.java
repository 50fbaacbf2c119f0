/*
 * Draws the shipping address part of checkout: a label, an 8-unit spacer, then either a no-address
 * banner or the address row. Whichever one is drawn gets the same enabled flag and onEdit
 * callback, so the banner and the row share one edit action.
 */
package app.checkout;

import com.cymedor.android.valvorix.data.models.ShippingAddress;

public final class ShippingAddressSection implements f90.q_2 {

    public final ShippingAddress shippingAddress;
    public final boolean enabled;
    public final f90.a_2 onEdit;

    public ShippingAddressSection(ShippingAddress shippingAddress, boolean enabled, f90.a_2 onEdit) {
        this.shippingAddress = shippingAddress;
        this.enabled = enabled;
        this.onEdit = onEdit;
    }

    @Override
    public final Object invoke(Object value, Object composerValue, Object changed) {
        l0.e_2 scope = (l0.e_2) value;
        q1.p_2 composer = (q1.p_2) composerValue;
        int intValue = ((Integer) changed).intValue();
        scope.getClass();
        // changed = 0x11 gives 0x11, which is not 16, so the argument is true; changed = 0x10
        // gives 16, so it is false.
        if (composer.r(intValue & 1, (intValue & 0x11) != 16)) {
            CheckoutSections.secondaryText(l3.e_2.f(composer, com.cymedor.android.R.string.checkout_shipping_address_label), composer, 0);
            com.google.android.recaptcha.internal.c_2.b(androidx.compose.foundation.layout.b_2.e(f2.j_2.a_2.b, 8), composer);
            ShippingAddress address = shippingAddress;
            boolean enabled = this.enabled;
            f90.a_2 onEdit = this.onEdit;
            if (address == null) {
                composer.O(-1122305230);
                CheckoutSections.infoBanner(l3.e_2.f(composer, com.cymedor.android.R.string.checkout_no_shipping_address_label), l3.e_2.f(composer, com.cymedor.android.R.string.checkout_no_shipping_address_message), null, enabled, onEdit, composer, 0);
                composer.I();
            } else {
                composer.O(-1122001430);
                // Unlike ShippingAddressContent, the row here gets flags 0 rather than
                // hm.a_2.f(1).
                CheckoutSections.shippingAddressRow(address, enabled, onEdit, composer, 0);
                composer.I();
            }
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
