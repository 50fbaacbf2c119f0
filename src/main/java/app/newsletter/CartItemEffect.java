/*
 * Re-invokes NewsletterScreens.cartItemCard for one cart item and coupon code with the given
 * composer. The incoming int is only unboxed, and the value of hm.a_2.f(1) is passed in its place.
 */
package app.newsletter;

import com.cymedor.android.store.data.models.NewsletterCartItem;

public final class CartItemEffect implements f90.p_2 {
    public final NewsletterCartItem item;
    public final String couponCode;

    /**
     * The third constructor argument is ignored.
     */
    public CartItemEffect(NewsletterCartItem item, String couponCode, int unused) {
        this.item = item;
        this.couponCode = couponCode;
    }

    @Override
    public final Object invoke(Object value, Object value1) {
        q1.p_2 composer = (q1.p_2) value;
        ((Integer) value1).getClass();
        int changed = hm.a_2.f(1);
        NewsletterScreens.cartItemCard(item, couponCode, composer, changed);
        return q80.w_2.a;
    }
}
