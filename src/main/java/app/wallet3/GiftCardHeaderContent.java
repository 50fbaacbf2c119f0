/*
 * Keeps a gift card and $$changed so AvailableBalance can be called again with the q1.p_2 from
 * invoke's first argument and hm.a_2.f($$changed | 1); the second argument is unused.
 */
package app.wallet3;

import com.cymedor.android.common.wallet.network.model.WalletGiftCard;

public final class GiftCardHeaderContent implements f90.p_2 {

    public final WalletGiftCard $giftCard;
    public final int $$changed;

    public GiftCardHeaderContent(WalletGiftCard $giftCard, int $$changed) {
        this.$giftCard = $giftCard;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        q1.p_2 p0 = (q1.p_2) p1;
        WalletGiftCardComposables.AvailableBalance(this.$giftCard, p0, hm.a_2.f(this.$$changed | 1));
        return q80.w_2.a;
    }
}
