/*
 * Lazy-list item that calls OrderSummary for the cart. Before it, c_2.b receives a modifier built
 * with 8, and after it one built with 16. CartItemsListContent adds this item last.
 */
package app.newsletter;

import com.cymedor.android.store.data.models.NewsletterCart;

public final class CartTotalsSection implements f90.q_2 {
    public final NewsletterCart cart;

    public CartTotalsSection(NewsletterCart cart) {
        this.cart = cart;
    }

    @Override
    public final Object invoke(Object value, Object value1, Object value2) {
        l0.e_2 lazyItemScope = (l0.e_2) value;
        q1.p_2 composer = (q1.p_2) value1;
        int intValue = (Integer) value2;
        lazyItemScope.getClass();
        // With the mask 0x11, the second argument is false only when bits 0 and 4 read exactly 16.
        // For example, 16 leads to composer.H(), while 17 or 0 draw the content.
        if (composer.r(intValue & 1, (intValue & 0x11) != 16)) {
            f2.j_2.a_2 companion = f2.j_2.a_2.b;
            com.google.android.recaptcha.internal.c_2.b(androidx.compose.foundation.layout.b_2.e(companion, 8), composer);
            NewsletterCheckoutScreenKt.OrderSummary(cart, composer, 0);
            com.google.android.recaptcha.internal.c_2.b(androidx.compose.foundation.layout.b_2.e(companion, 16), composer);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
