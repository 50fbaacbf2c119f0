/*
 * Serves as the lazy-list content callback, registering one item per card with a single
 * `lazyListScope.c` call. The count, key provider, type provider and item content are all built
 * from the same `cards` list, so index n means the same card to each of them.
 */
package app.wallet3;

import com.cymedor.android.feature_wallet.actions.WalletGiftCardSection;

import java.util.List;

public final class GiftCardSectionPager implements f90.l_2 {
    public final List cards;
    public final WalletGiftCardSection initialSection;
    public final f90.l_2 onCardClick;

    public GiftCardSectionPager(List list, WalletGiftCardSection walletGiftCardSection, f90.l_2 function1) {
        this.cards = list;
        this.initialSection = walletGiftCardSection;
        this.onCardClick = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        l0.f0_2 lazyListScope = (l0.f0_2) obj;
        lazyListScope.getClass();
        // `cards.size()` is read on every invocation, so an empty list registers zero items.
        // `initialSection` and `onCardClick` reach each item only through `MyWalletScreenKt.Item`.
        lazyListScope.c(this.cards.size(), new MyWalletScreenKt.Key(new ElraDorLambdas(), this.cards), new MyWalletScreenKt.Type(this.cards), new y1.h_2(2039820996, new MyWalletScreenKt.Item(this.cards, this.initialSection, this.onCardClick), true));
        return q80.w_2.a;
    }
}
