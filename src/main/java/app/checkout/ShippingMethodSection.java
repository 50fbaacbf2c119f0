/*
 * Draws the shipping method part of checkout, which depends on two earlier choices. With no
 * shipping address it shows an address-required banner wired to onEdit, which CheckoutContent
 * supplies as the address edit callback. With an address but no method it shows a no-method banner
 * whose action is a remembered StateSetter on selectedMethodState. With a method it shows the
 * method row with the method list and a remembered FlagSetter that stores TRUE in that same state.
 */
package app.checkout;

import com.cymedor.android.valvorix.data.models.ShippingAddress;
import com.cymedor.android.valvorix.data.models.ShippingMethod;

import java.util.List;

import q1.p_2$a_2$a;

public final class ShippingMethodSection implements f90.q_2 {

    public final ShippingAddress shippingAddress;
    public final boolean enabled;
    public final f90.a_2 onEdit;
    public final ShippingMethod shippingMethod;
    /**
     * The list CheckoutContent passes as items; here it is only handed on to the method row.
     */
    public final List methods;
    public final q1.v1_2 selectedMethodState;

    public ShippingMethodSection(ShippingAddress shippingAddress, boolean enabled, f90.a_2 onEdit, ShippingMethod shippingMethod, List methods, q1.v1_2 selectedMethodState) {
        this.shippingAddress = shippingAddress;
        this.enabled = enabled;
        this.onEdit = onEdit;
        this.shippingMethod = shippingMethod;
        this.methods = methods;
        this.selectedMethodState = selectedMethodState;
    }

    @Override
    public final Object invoke(Object value, Object composerValue, Object changed) {
        l0.e_2 scope = (l0.e_2) value;
        q1.p_2 composer = (q1.p_2) composerValue;
        int intValue = ((Integer) changed).intValue();
        scope.getClass();
        if (composer.r(intValue & 1, (intValue & 0x11) != 16)) {
            CheckoutSections.secondaryText(l3.e_2.f(composer, com.cymedor.android.R.string.checkout_shipping_method_label), composer, 0);
            com.google.android.recaptcha.internal.c_2.b(androidx.compose.foundation.layout.b_2.e(f2.j_2.a_2.b, 8), composer);
            ShippingAddress address = shippingAddress;
            boolean enabled = this.enabled;
            // The address check comes before the method check, so a method that is set is still
            // not shown while the address is null.
            if (address == null) {
                composer.O(1413206471);
                CheckoutSections.infoBanner(l3.e_2.f(composer, com.cymedor.android.R.string.checkout_shipping_address_required_label), l3.e_2.f(composer, com.cymedor.android.R.string.checkout_shipping_address_required_message), null, enabled, onEdit, composer, 0);
                composer.I();
            } else {
                composer.O(1413536714);
                ShippingMethod method = shippingMethod;
                q1.v1_2 selected = selectedMethodState;
                // When composer.z() returns a value equal to this marker, the code builds a new
                // callback and passes it to composer.s. Any other result is cast and reused as it
                // is.
                p_2$a_2$a emptyMarker = q1.p_2.a_2.a;
                if (method == null) {
                    composer.O(1413569016);
                    String title = l3.e_2.f(composer, com.cymedor.android.R.string.checkout_no_shipping_method_label);
                    String message = l3.e_2.f(composer, com.cymedor.android.R.string.checkout_no_shipping_method_message);
                    // Remembered callback, created once per composition
                    Object o3 = composer.z();
                    if (o3 == emptyMarker) {
                        o3 = new StateSetter(selected, 0);
                        composer.s(o3);
                    }
                    CheckoutSections.infoBanner(title, message, null, enabled, (f90.a_2) o3, composer, 24576);
                    composer.I();
                } else {
                    composer.O(1413931313);
                    // Same pattern, but this branch stores a FlagSetter of kind 0, so calling it
                    // sets selectedMethodState to TRUE.
                    Object o3 = composer.z();
                    if (o3 == emptyMarker) {
                        o3 = new FlagSetter(selected, 0);
                        composer.s(o3);
                    }
                    f90.a_2 onSelect = (f90.a_2) o3;
                    CheckoutSections.shippingMethodRow(method, methods, enabled, onSelect, composer, 3072);
                    composer.I();
                }
                // Closes the composer.O opened for the address-present case; each inner branch has
                // already closed its own.
                composer.I();
            }
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
