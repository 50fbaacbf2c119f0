/*
 * Re-invokable wrapper for one saved card row: each call forwards the stored card, selection flag
 * and callback to CheckoutSections.paymentCardRow, and the incoming integer is read but not used.
 */
package app.checkout;

import com.cymedor.android.common.user.network.model.BraintreeCard;

public final class BraintreeCardItem implements f90.p_2 {
    public final BraintreeCard card;


    public final boolean isSelected;

    public final f90.a_2 onSelect;

    /**
     * These are the change bits from the call that created this wrapper. invoke ORs in 1 before
     * passing them through hm.a_2.f, so bit 0 is set on every re-call.
     */
    public final int changedFlags;

    public BraintreeCardItem(BraintreeCard card, boolean isSelected, f90.a_2 onSelect, int changedFlags) {
        this.card = card;
        this.isSelected = isSelected;
        this.onSelect = onSelect;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).intValue();

        CheckoutSections.paymentCardRow(this.card, this.isSelected, this.onSelect, composer, hm.a_2.f(this.changedFlags | 1));
        return q80.w_2.a;
    }
}
