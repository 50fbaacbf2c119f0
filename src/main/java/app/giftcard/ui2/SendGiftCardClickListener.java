package app.giftcard.ui2;

import android.view.View;

import com.cymedor.android.feature_wallet.ui.fragment.giftcardsender.GiftCardSenderFragment;

import app.navigation2.f0_2;

public final class SendGiftCardClickListener implements View.OnClickListener {
    public final GiftCardSenderFragment fragment;

    public SendGiftCardClickListener(GiftCardSenderFragment giftCardSenderFragment) {
        this.fragment = giftCardSenderFragment;
    }

    /**
     * Every click calls j() on the navController's value, whatever view was clicked; that value
     * must be an f0_2 or the cast throws.
     */
    @Override
    public final void onClick(View view) {
        ((f0_2) this.fragment.navController.getValue()).j();
    }
}
