/*
 * Forwards the captured cards, empty-state flag, section and card-click callback to
 * `MyWalletScreenKt.GiftCardList`, with a changed value of `hm.a_2.f(1)`. The constructor's
 * trailing int is not stored.
 */
package app.wallet3;

import com.cymedor.android.feature_wallet.actions.WalletGiftCardSection;

import java.util.List;

public final class GiftCardSectionContentWrapper implements f90.p_2 {
    public final List cards;
    public final boolean showEmptyState;
    public final WalletGiftCardSection section;
    public final f90.l_2 onCardClick;

    public GiftCardSectionContentWrapper(List list, boolean z, WalletGiftCardSection walletGiftCardSection, f90.l_2 function1, int i) {
        this.cards = list;
        this.showEmptyState = z;
        this.section = walletGiftCardSection;
        this.onCardClick = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        ((Integer) obj2).intValue();
        int changed = hm.a_2.f(1);
        WalletGiftCardSection walletGiftCardSection = this.section;
        f90.l_2 function1 = this.onCardClick;
        MyWalletScreenKt.GiftCardList(this.cards, this.showEmptyState, walletGiftCardSection, function1, composer, changed);
        return q80.w_2.a;
    }
}
