package app.giftcard.terms;

import android.os.Bundle;
import android.view.View;

import com.cymedor.android.R;
import com.cymedor.android.feature_wallet.ui.fragment.buygiftcard.BuyGiftCardFragment;

import androidx.navigation.NavController;

/**
 * Click handler that passes the launch bottom-sheet id and an argument bundle to the object held
 * by navControllerLazy.
 */
public final class BottomSheetClickListener implements View.OnClickListener {
    public final BuyGiftCardFragment fragment;

    public BottomSheetClickListener(BuyGiftCardFragment buyGiftCardFragment) {
        this.fragment = buyGiftCardFragment;
    }

    @Override
    public final void onClick(View view) {
        // The Bundle is empty, so no arguments go with the destination id.
        Bundle bundle = new Bundle();
        this.fragment.navControllerLazy.getValue().navigate(R.id.buy_gift_card_launch_bottom_sheet, bundle);
    }
}
