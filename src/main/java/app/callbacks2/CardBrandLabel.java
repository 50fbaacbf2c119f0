/*
 * Renders one card brand as a label: the drawable loaded from the brand's resource id and the
 * brand's display name both go to h1_2.a in a single call, and when r rejects the changed bits, H
 * is called instead.
 */
package app.callbacks2;

import com.cymedor.android.feature_payment.model.CreditCardBrand;

import app.core2.h1_2;

public final class CardBrandLabel implements f90.p_2 {
    public final CreditCardBrand brand;

    public CardBrandLabel(CreditCardBrand brand) {
        this.brand = brand;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int changed = (Integer) obj2;
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            CreditCardBrand brand = this.brand;
            // The fixed 8 and 124 at the end are the flag arguments for this call, and everything
            // else h1_2.a accepts is left null or zero.
            h1_2.a(l3.b_2.a(brand.getDrawableResId(), composer, 0), brand.getDisplayName(), null, null, null, 0.0F, null, composer, 8, 124);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
