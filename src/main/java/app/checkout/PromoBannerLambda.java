/*
 * List entry for a promo banner. It wraps the banner and cart item in a ComposableLambdaHolder of
 * kind 0, which calls DiscountBadge. That content, with the enabled flag and 100, is passed to
 * LabelKt.showLabelOrSlot.
 */
package app.checkout;

import com.cymedor.android.valvorix.data.models.CartItem;
import app.ui8.LabelKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PromoBannerLambda implements Function3 {
    public final boolean enabled;
    public final String banner;
    public final CartItem item;

    public PromoBannerLambda(boolean enabled, String banner, CartItem cartItem) {
        this.enabled = enabled;
        this.banner = banner;
        this.item = cartItem;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        l0.e_2 itemScope = (l0.e_2) scopeArg;
        q1.p_2 composer = (q1.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        itemScope.getClass();
        // Mask 17 tests bits 0 and 4. changed 16 gives false and leads to H(), while 17 or 0 gives
        // true.
        if (composer.r(changed & 1, (changed & 17) != 16)) {
            // The slot content is built inside this call with key -577560903, so the same banner
            // and item are captured on each invoke.
            LabelKt.showLabelOrSlot(this.enabled, 100, y1.i_2.c(-577560903, new ComposableLambdaHolder(0, this.banner, this.item), composer), composer, 432);
        } else {
            composer.H();
        }
        return Unit.INSTANCE;
    }
}
