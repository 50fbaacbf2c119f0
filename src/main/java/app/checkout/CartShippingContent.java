/*
 * Three-argument lambda form of the order summary. On the drawing path it passes the stored cart,
 * shipping method and enabled flag to CheckoutSections.orderSummary with 0 as the changed value,
 * and it never reads the scope argument.
 */
package app.checkout;

import com.cymedor.android.valvorix.data.models.Cart;
import com.cymedor.android.valvorix.data.models.ShippingMethod;

public final class CartShippingContent implements f90.q_2 {
    public final Cart cart;

    public final ShippingMethod shippingMethod;

    public final boolean isEnabled;

    public CartShippingContent(Cart cart, ShippingMethod shippingMethod, boolean isEnabled) {
        this.cart = cart;
        this.shippingMethod = shippingMethod;
        this.isEnabled = isEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        l0.e_2 scope = (l0.e_2) obj;
        q1.p_2 composer = (q1.p_2) obj2;
        int changed = (Integer) obj3;

        // 0x11 picks bits 0 and 4, and only a masked value of 16 takes the composer.H() branch.
        if (composer.r(changed & 1, (changed & 0x11) != 16)) {
            CheckoutSections.orderSummary(this.cart, this.shippingMethod, this.isEnabled, composer, 0);
        } else {
            composer.H();
        }

        return q80.w_2.a;
    }
}
