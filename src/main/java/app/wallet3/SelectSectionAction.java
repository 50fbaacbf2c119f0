/*
 * A click action that stores its captured section into the shared state. `GiftCardSectionTabs`
 * remembers one per tab, and `WalletGiftCardsContent` reads the same state to pick which list to
 * show.
 */
package app.wallet3;

import com.cymedor.android.feature_wallet.actions.WalletGiftCardSection;

import app.ui7.v1_2;

public final class SelectSectionAction implements f90.a_2 {
    public final WalletGiftCardSection section;
    public final v1_2 sectionState;

    public SelectSectionAction(WalletGiftCardSection walletGiftCardSection, v1_2 mutableState) {
        this.section = walletGiftCardSection;
        this.sectionState = mutableState;
    }

    @Override
    public final Object invoke() {
        WalletGiftCardSection walletGiftCardSection = this.section;
        // Writing the state is the only effect. The return value is always `q80.w_2.a`.
        this.sectionState.setValue(walletGiftCardSection);
        return q80.w_2.a;
    }
}
