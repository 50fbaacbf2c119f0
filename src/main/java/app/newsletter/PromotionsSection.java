/*
 * Lazy-list item for the discount area: a section title, then two a0.j0_2.e blocks. The first
 * block wraps ApplyCodeButton, wired with couponCode, onApply, onPromoAction and two values read
 * from the composer. The second wraps PromotionsListContent over the user promotions with
 * onRemovePromo. The first boolean argument of the two calls are opposites, so for any cart
 * exactly one of them receives true: the button block when there are no promotions, the list block
 * otherwise.
 */
package app.newsletter;

import a0.o1_2;

import com.cymedor.android.store.data.models.NewsletterCart;
import com.cymedor.android.store.data.models.NewsletterPromotion;

import app.compose3.k3_2;
import app.compose3.u1_2;

import java.util.Collection;
import java.util.List;

public final class PromotionsSection implements f90.q_2 {
    public final NewsletterCart cart;
    public final String couponCode;
    public final f90.l_2 onApply;
    public final f90.a_2 onPromoAction;
    public final f90.l_2 onRemovePromo;

    public PromotionsSection(NewsletterCart cart, String couponCode, f90.l_2 onApply, f90.a_2 onPromoAction,
            f90.l_2 onRemovePromo) {
        this.cart = cart;
        this.couponCode = couponCode;
        this.onApply = onApply;
        this.onPromoAction = onPromoAction;
        this.onRemovePromo = onRemovePromo;
    }

    @Override
    public final Object invoke(Object value, Object value1, Object value2) {
        l0.e_2 lazyItemScope = (l0.e_2) value;
        q1.p_2 composer = (q1.p_2) value1;
        int intValue = (Integer) value2;
        lazyItemScope.getClass();
        if (composer.r(intValue & 1, (intValue & 0x11) != 16)) {
            // The values read with composer.D become ApplyCodeButton's promotionList and
            // couponState arguments respectively.
            k3_2 selectionHandle = (k3_2) composer.D(u1_2.p_3);
            k2.r_2 scrollTarget = (k2.r_2) composer.D(u1_2.i_4);
            // getUserPromotions() is read once, so both isEmpty checks see the same list.
            List<NewsletterPromotion> userPromotions = cart.getUserPromotions();
            NewsletterCheckoutScreenKt.SectionTitle(l3.e_2.f(composer, com.cymedor.android.R.string.newsletter_checkout_discount_code), composer, 0);
            a0.j0_2.e(userPromotions.isEmpty(), null,
                    o1_2.f(null, 3).b(o1_2.d(null, 15)),
                    o1_2.g(null, 3).b(o1_2.l(null, 15)), null,
                    y1.i_2.c(1928028087,
                            new ApplyCodeButton(scrollTarget, couponCode, this.onApply, selectionHandle, onPromoAction),
                            composer),
                    composer, 200064, 18);
            a0.j0_2.e(!((Collection) userPromotions).isEmpty(), null,
                    o1_2.f(null, 3).b(o1_2.d(null, 15)),
                    o1_2.g(null, 3).b(o1_2.l(null, 15)), null,
                    y1.i_2.c(-1202841568, new PromotionsListContent(userPromotions, onRemovePromo), composer),
                    composer, 200064, 18);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
