package app.giftcard.terms;

import android.view.View;

import com.cymedor.android.feature_wallet.ui.fragment.buygiftcard.BuyGiftCardFragment;

import app.navigation2.f0_2;

/**
 * The clicked view is ignored; the only effect is calling j() on the object held by the fragment's
 * secondaryLazy.
 */
public final class PurchaseClickListener implements View.OnClickListener {
    public final BuyGiftCardFragment fragment;

    public PurchaseClickListener(BuyGiftCardFragment buyGiftCardFragment) {
        this.fragment = buyGiftCardFragment;
    }

    @Override
    public final void onClick(View view) {
        BuyGiftCardFragment this$0 = this.fragment;
        ((f0_2) this$0.secondaryLazy.getValue()).j();
    }
}
