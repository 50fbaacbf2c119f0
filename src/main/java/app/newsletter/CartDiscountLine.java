/*
 * Builds the cart's discount row. The label names the codes of the cart's automatic promotions
 * when it can, and the amount is the cart's discount total, formatted by
 * NewsletterSharedViewModel.Formatter.formatPrice with a leading minus sign. The cart and color
 * are fixed at construction, and invoke reads the cart again on each call. It then hands the
 * label, amount and color to NewsletterCheckoutScreenKt.AmountRow.
 */
package app.newsletter;

import com.cymedor.android.R;
import com.cymedor.android.store.data.models.NewsletterCart;
import com.cymedor.android.store.data.models.NewsletterPromotion;
import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class CartDiscountLine implements f90.q_2 {

    public final NewsletterCart cart;
    /**
     * Passed as both color arguments of AmountRow, so the label and the amount get the same value.
     */
    public final long color;

    public CartDiscountLine(NewsletterCart cart, long color) {
        this.cart = cart;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only obj and obj2 are read; obj3 is ignored.
        a0.t0_2 row = (a0.t0_2) obj;
        q1.p_2 composer = (q1.p_2) obj2;

        // Called only so that a null row throws NullPointerException here; row is not used after
        // this.
        row.getClass();
        NewsletterCart localCart = this.cart;
        String discountLabel;
        List promotions = localCart.getAutomaticPromotions();
        if (!promotions.isEmpty()) {
            composer.O(-235151107);
            // Promotions whose getCode() is null are skipped, so a list holding only code-less
            // promotions still takes this branch but leaves codes empty.
            List codes = new ArrayList();
            for (Object element : (Iterable) promotions) {
                String code = ((NewsletterPromotion) element).getCode();
                if (code != null) {
                    codes.add(code);
                }
            }
            // The codes and the ", " separator are passed to T, and its result alone decides below
            // which label is used.
            String promoCodes = r80.t_2.T(
                    (Iterable) codes,
                    ", ",
                    null,
                    null,
                    null,
                    62
            );
            // When K returns false for promoCodes, that text fills the one format argument of
            // newsletter_checkout_discount_with_name. Otherwise the plain
            // newsletter_checkout_discount string is used, as in the empty-promotions branch.
            if (!xb0.s_2.K(promoCodes)) {
                composer.O(685154701);
                Object[] FormatStringResources = new Object[]{promoCodes};
                discountLabel = l3.e_2.e(
                        R.string.newsletter_checkout_discount_with_name,
                        FormatStringResources,
                        composer
                );
                composer.I();
            } else {
                discountLabel = a0.g0_2.b(composer, 685157271, R.string.newsletter_checkout_discount, composer);
            }
            // Closes the O call made at the start of the non-empty branch, whichever inner path
            // ran.
            composer.I();
        } else {
            discountLabel = a0.g0_2.b(composer, -234894055, R.string.newsletter_checkout_discount, composer);
        }
        NewsletterSharedViewModel.Formatter formatter =
                NewsletterSharedViewModel.Companion;
        BigDecimal discountTotal = this.cart.getDiscountTotal();
        // Fails with NullPointerException if Companion is null; formatPrice itself is called
        // statically.
        formatter.getClass();
        // The minus sign is added here, not by formatPrice: if formatPrice returns 5.00, the row
        // shows -5.00.
        NewsletterCheckoutScreenKt.AmountRow(
                discountLabel,
                "-".concat(NewsletterSharedViewModel.Formatter.formatPrice(discountTotal)),
                this.color,
                this.color,
                composer,
                0,
                0
        );
        return q80.w_2.a;
    }
}
