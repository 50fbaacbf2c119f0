/*
 * Keeps a gift card, section, modifier, content callback and $$changed so GiftCardItem can be
 * called again with the q1.p_2 from invoke's first argument. The flag is hm.a_2.f applied to
 * $$changed with its lowest bit set: 4 becomes 5 and 5 stays 5.
 */
package app.wallet3;

import com.cymedor.android.common.wallet.network.model.WalletGiftCard;
import com.cymedor.android.feature_wallet.actions.WalletGiftCardSection;

public final class GiftCardSectionContent implements f90.p_2 {

    public final f2.j_2 $modifier;
    public final int $$changed;
    public final f90.a_2 $content;
    public final WalletGiftCard $giftCard;
    public final WalletGiftCardSection $section;

    public GiftCardSectionContent(WalletGiftCard $giftCard, WalletGiftCardSection $section, f2.j_2 $modifier, f90.a_2 $content, int $$changed) {
        this.$giftCard = $giftCard;
        this.$section = $section;
        this.$modifier = $modifier;
        this.$content = $content;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        q1.p_2 p0 = (q1.p_2) p1;
        WalletGiftCardComposables.GiftCardItem(this.$giftCard, this.$section, this.$modifier, this.$content, p0, hm.a_2.f(this.$$changed | 1));
        return q80.w_2.a;
    }
}
