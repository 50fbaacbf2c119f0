package app.fragment.hilt;

import android.view.View;

import com.cymedor.android.feature_wallet.ui.fragment.giftcardrecipient.GiftCardRecipientFragment;

public final class ToggleRecipientClickListener implements View.OnClickListener {
    public final GiftCardRecipientFragment fragment;

    public ToggleRecipientClickListener(GiftCardRecipientFragment giftCardRecipientFragment) {
        this.fragment = giftCardRecipientFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GiftCardRecipientFragment giftCardRecipientFragment = this.fragment;
        // While firstGroup is shown, the click selects firstCard; when it is invisible or gone,
        // the click toggles details instead.
        if (giftCardRecipientFragment.getBin().firstGroup.getVisibility() == View.VISIBLE) {
            giftCardRecipientFragment.onCardSelected(giftCardRecipientFragment.getBin().firstCard);
            return;
        }
        giftCardRecipientFragment.toggleDetails();
    }
}
