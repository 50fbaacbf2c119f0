/*
 * Re-invokes NewsletterScreens.cartItemsCard for the held cart with the given composer, passing
 * the value of hm.a_2.f(1) instead of the incoming int. The constructor's second argument is
 * ignored.
 */
package app.newsletter;

import com.cymedor.android.store.data.models.NewsletterCart;

public final class CartSummaryEffect implements f90.p_2 {
    public final NewsletterCart cart;

    public CartSummaryEffect(NewsletterCart cart, int unused) {
        this.cart = cart;
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        q1.p_2 composer = (q1.p_2) value;
        ((Integer) value1).getClass();
        int changed = hm.a_2.f(1);
        NewsletterScreens.cartItemsCard(cart, composer, changed);
        return q80.w_2.a;
    }
}
