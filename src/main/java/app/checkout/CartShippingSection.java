/*
 * Two-argument wrapper that re-invokes CheckoutSections.orderSummary with the stored cart,
 * shipping method and enabled flag. Unlike CartShippingContent, it makes the call without any bit
 * check and passes hm.a_2.f(1) instead of 0.
 */
package app.checkout;

import com.cymedor.android.valvorix.data.models.Cart;
import com.cymedor.android.valvorix.data.models.ShippingMethod;

public final class CartShippingSection implements f90.p_2 {
    public final Cart cart;

    public final ShippingMethod shippingMethod;

    public final boolean isEnabled;

    public CartShippingSection(Cart cart, ShippingMethod shippingMethod, boolean isEnabled, int i) {
        this.cart = cart;
        this.shippingMethod = shippingMethod;
        this.isEnabled = isEnabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).intValue();

        CheckoutSections.orderSummary(this.cart, this.shippingMethod, this.isEnabled, composer, hm.a_2.f(1));
        return q80.w_2.a;
    }
}
