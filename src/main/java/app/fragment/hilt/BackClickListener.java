/*
 * Routes each onClick to toggleDetails on the GiftCardRecipientFragment given at construction,
 * ignoring the clicked View and keeping no state beyond that fragment reference.
 */
package app.fragment.hilt;

import android.view.View;

import com.cymedor.android.feature_wallet.ui.fragment.giftcardrecipient.GiftCardRecipientFragment;

public final class BackClickListener implements View.OnClickListener {
    public final GiftCardRecipientFragment fragment;

    public BackClickListener(GiftCardRecipientFragment giftCardRecipientFragment) {
        this.fragment = giftCardRecipientFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.toggleDetails();
    }
}
