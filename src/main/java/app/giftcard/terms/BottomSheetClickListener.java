package app.giftcard.terms;

import android.os.Bundle;
import android.view.View;

import com.cymedor.android.R;
import com.cymedor.android.feature_wallet.ui.fragment.buygiftcard.BuyGiftCardFragment;

import app.navigation2.f0_2;

import java.util.Arrays;

import q80.j_2;

/**
 * Click handler that passes the launch bottom-sheet id and an argument bundle to the object held
 * by secondaryLazy.
 */
public final class BottomSheetClickListener implements View.OnClickListener {
    public final BuyGiftCardFragment fragment;

    public BottomSheetClickListener(BuyGiftCardFragment buyGiftCardFragment) {
        this.fragment = buyGiftCardFragment;
    }

    @Override
    public final void onClick(View view) {
        BuyGiftCardFragment this$0 = this.fragment;
        // The Bundle is built from a zero-length array, so no arguments go with the destination
        // id.
        Bundle bundle = f5.f_2.a(Arrays.copyOf(new j_2[0], 0));
        ((f0_2) this$0.secondaryLazy.getValue()).d(R.id.buy_gift_card_launch_bottom_sheet, bundle);
    }
}
