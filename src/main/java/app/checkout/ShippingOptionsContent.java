/*
 * Draws the shipping option list inside a column scope. The constructor takes the dismiss and
 * select callbacks before the list and stores them as fields. invoke hands them to
 * shippingOptionList, with the composer, only when the change check passes.
 */
package app.checkout;

import java.util.List;

public final class ShippingOptionsContent implements f90.q_2 {
    public final List shippingOptions;
    public final f90.a_2 onDismiss;
    public final f90.l_2 onOptionSelected;

    public ShippingOptionsContent(f90.a_2 onDismiss, f90.l_2 onOptionSelected, List list) {
        this.shippingOptions = list;
        this.onDismiss = onDismiss;
        this.onOptionSelected = onOptionSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The column scope is cast from the first argument but not used afterwards.
        j0.e0_2 columnScope = (j0.e0_2) obj;
        q1.p_2 composer = (q1.p_2) obj2;
        int intValue = (Integer) obj3;
        // The mask 17 covers bits 1 and 16: intValue 16 makes the second argument false, and 17
        // makes it true. Only the fallthrough calls composer.H().
        if (composer.r(intValue & 1, (intValue & 17) != 16)) {
            ShippingMethodsScreenKt.shippingOptionList(0, this.onDismiss, this.onOptionSelected, this.shippingOptions, composer);
            return q80.w_2.a;
        }
        composer.H();
        return q80.w_2.a;
    }
}
