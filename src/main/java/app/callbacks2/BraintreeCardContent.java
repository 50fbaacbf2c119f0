/*
 * Holds a card, its selected flag, a label and select and delete callbacks, and on each invoke
 * hands all five with the composer to PaymentMethodsComposables.cardDetailsSheet.
 */
package app.callbacks2;

import com.cymedor.android.common.user.network.model.BraintreeCard;

public final class BraintreeCardContent implements f90.p_2 {
    public final BraintreeCard card;
    public final boolean selected;
    public final String label;
    public final f90.a_2 onSelect;
    public final f90.a_2 onDelete;
    public final int flags;

    public BraintreeCardContent(BraintreeCard card, boolean selected, String label,
            f90.a_2 onSelect, f90.a_2 onDelete, int flags) {
        this.card = card;
        this.selected = selected;
        this.label = label;
        this.onSelect = onSelect;
        this.onDelete = onDelete;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        q1.p_2 composer = (q1.p_2) composerValue;
        // Sets the low bit of the stored flags before hm.a_2.f, so flags 6 passes 7 and flags 7
        // stays 7; this value comes from the stored flags, not the incoming changedValue.
        int changed = hm.a_2.f(flags | 1);

        PaymentMethodsComposables.cardDetailsSheet(card, selected, label, onSelect, onDelete, composer, changed);
        return q80.w_2.a;
    }
}
