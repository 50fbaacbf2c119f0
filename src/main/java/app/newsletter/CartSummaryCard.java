/*
 * Shows the checkout summary for a cart that has items. It passes the formatted subtotal, a
 * formatted total only when the cart has a discount, and the checkout and promo callbacks to
 * PlaceholderBoxKt.PlaceholderBox. A null cart, or one with an empty item list, draws nothing.
 */
package app.newsletter;

import com.cymedor.android.store.data.models.NewsletterCart;
import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel;

import java.util.Collection;

import newsletterui.PlaceholderBoxKt;

public final class CartSummaryCard implements f90.p_2 {

    public final NewsletterCart cart;
    public final f90.a_2 onCheckout;
    public final f90.a_2 onPromoClick;

    public CartSummaryCard(NewsletterCart cart, f90.a_2 onCheckout, f90.a_2 onPromoClick) {
        this.cart = cart;
        this.onCheckout = onCheckout;
        this.onPromoClick = onPromoClick;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        q1.p_2 composer1 = (q1.p_2) p1;
        int flags = (Integer) p2;
        // With flags 2 the second argument to r is false. When r returns false, the body is
        // skipped and only H() runs.
        if (!composer1.r(flags & 1, (flags & 3) != 2)) {
            composer1.H();
            return q80.w_2.a;
        }

        NewsletterCart cart = this.cart;
        f90.a_2 onCheckout = this.onCheckout;
        f90.a_2 onPromoClick = this.onPromoClick;

        // The null check comes before getItems(), so a missing cart never throws here.
        if (cart != null && !((Collection) cart.getItems()).isEmpty()) {
            composer1.O(8268546);
            String subtotalText = NewsletterSharedViewModel.Formatter.formatPrice(cart.getSubtotal());

            // totalText stays null when getHasDiscount() is false, so only discounted carts pass a
            // second price to PlaceholderBox.
            String totalText = null;
            if (cart.getHasDiscount()) {
                totalText = NewsletterSharedViewModel.Formatter.formatPrice(cart.getTotal());
            }

            PlaceholderBoxKt.PlaceholderBox(
                    subtotalText,
                    totalText,
                    onCheckout,
                    onPromoClick,
                    null,
                    composer1,
                    0
            );
        } else {
            composer1.O(5700475);
        }
        // Both branches start with an O call, so this single I() serves whichever one ran.
        composer1.I();
        return q80.w_2.a;
    }
}
