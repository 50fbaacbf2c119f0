package app.fragment.hilt;

import android.view.View;

import com.cymedor.android.feature_wallet.ui.fragment.giftcardrecipient.GiftCardRecipientFragment;

import androidx.navigation.NavController;

/**
 * Confirm saves nothing itself; the click only asks the NavController to go back.
 */
public final class ConfirmClickListener implements View.OnClickListener {
    public final GiftCardRecipientFragment fragment;

    public ConfirmClickListener(GiftCardRecipientFragment giftCardRecipientFragment) {
        this.fragment = giftCardRecipientFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.navControllerLazy.getValue().navigateUp();
    }
}
