/*
 * Stores a gift card, its section, a modifier and a $$changed value so SenderOrRecipientLabel can
 * be drawn again with the q1.p_2 from invoke's first argument. The flags passed are hm.a_2.f of
 * $$changed with bit 0 set, so 4 becomes 5; the second argument is ignored.
 */
package app.wallet3;

import com.cymedor.android.common.wallet.network.model.WalletGiftCard;
import com.cymedor.android.feature_wallet.actions.WalletGiftCardSection;

public final class GiftCardDetailsContent implements f90.p_2 {

    public final f2.j_2 $modifier;
    public final int $$changed;
    public final WalletGiftCard $giftCard;
    public final WalletGiftCardSection $section;

    public GiftCardDetailsContent(WalletGiftCard $giftCard, WalletGiftCardSection $section, f2.j_2 $modifier, int $$changed) {
        this.$giftCard = $giftCard;
        this.$section = $section;
        this.$modifier = $modifier;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        q1.p_2 p0 = (q1.p_2) p1;
        WalletGiftCardComposables.SenderOrRecipientLabel(this.$giftCard, this.$section, this.$modifier, p0, hm.a_2.f(this.$$changed | 1));
        return q80.w_2.a;
    }
}
