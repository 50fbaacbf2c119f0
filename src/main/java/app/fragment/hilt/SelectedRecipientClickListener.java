/*
 * Hands thirdCard from the fragment's binding to onCardSelected on every click, so this listener
 * always selects that one card whichever view was clicked.
 */
package app.fragment.hilt;

import android.view.View;

import com.cymedor.android.feature_wallet.ui.fragment.giftcardrecipient.GiftCardRecipientFragment;

public final class SelectedRecipientClickListener implements View.OnClickListener {
    public final GiftCardRecipientFragment fragment;

    public SelectedRecipientClickListener(GiftCardRecipientFragment giftCardRecipientFragment) {
        this.fragment = giftCardRecipientFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GiftCardRecipientFragment giftCardRecipientFragment = this.fragment;
        giftCardRecipientFragment.onCardSelected(giftCardRecipientFragment.getBin().thirdCard);
    }
}
