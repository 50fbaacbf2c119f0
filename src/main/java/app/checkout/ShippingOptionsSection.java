/*
 * Holds the arguments of one shippingMethodsSheet call so the call can run later as a two-argument
 * callback. invoke forwards the selection flag, the option list, the current option and the
 * dismiss, select and confirm callbacks with the composer.
 */
package app.checkout;

import java.util.List;

import app.ui6.ag_2;

public final class ShippingOptionsSection implements f90.p_2 {
    public final boolean isSelected;
    public final List options;
    public final ag_2 selectedOption;
    public final f90.a_2 onDismiss;
    public final f90.l_2 onSelect;
    public final f90.a_2 onConfirm;

    public ShippingOptionsSection(boolean isSelected, List options, ag_2 selectedOption, f90.a_2 onDismiss, f90.l_2 onSelect, f90.a_2 onConfirm, int changed) {
        this.isSelected = isSelected;
        this.options = options;
        this.selectedOption = selectedOption;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onConfirm = onConfirm;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).intValue();
        // The flags always come from the constant 199681 passed through hm.a_2.f; the
        // constructor's changed argument is not stored.
        int flags = hm.a_2.f(199681);
        ShippingMethodsScreenKt.shippingMethodsSheet(this.isSelected, this.options, this.selectedOption, this.onDismiss, this.onSelect, this.onConfirm, composer, flags);
        return q80.w_2.a;
    }
}
