package app.giftcard.terms;

import android.view.View;

import com.cymedor.android.feature_wallet.ui.fragment.buygiftcard.BuyGiftCardFragment;

import androidx.navigation.NavController;

/**
 * The clicked view is ignored; the only effect is navigating up with the fragment's nav controller.
 */
public final class PurchaseClickListener implements View.OnClickListener {
    public final BuyGiftCardFragment fragment;

    public PurchaseClickListener(BuyGiftCardFragment buyGiftCardFragment) {
        this.fragment = buyGiftCardFragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.navControllerLazy.getValue().navigateUp();
    }
}
