package app.fragment.hilt;

import android.os.Bundle;
import android.view.View;

import com.cymedor.android.R;
import com.cymedor.android.feature_wallet.ui.fragment.giftcardrecipient.GiftCardRecipientFragment;

import androidx.navigation.NavController;




/**
 * navControllerLazy yields the fragment's NavController.
 */
public final class ChooseRecipientClickListener implements View.OnClickListener {
    public final GiftCardRecipientFragment fragment;

    public ChooseRecipientClickListener(GiftCardRecipientFragment giftCardRecipientFragment) {
        this.fragment = giftCardRecipientFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The bundle is empty, so nothing from this fragment's state goes into the bundle
        // sent to choose_recipient.
        Bundle bundle = new Bundle();
        this.fragment.navControllerLazy.getValue().navigate(R.id.choose_recipient, bundle);
    }
}
