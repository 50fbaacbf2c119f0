package app.fragment.hilt;

import android.os.Bundle;
import android.view.View;

import com.cymedor.android.R;
import com.cymedor.android.feature_wallet.ui.fragment.giftcardrecipient.GiftCardRecipientFragment;

import androidx.navigation.NavController;




public final class OpenContactPickerClickListener implements View.OnClickListener {
    public final GiftCardRecipientFragment fragment;

    public OpenContactPickerClickListener(GiftCardRecipientFragment giftCardRecipientFragment) {
        this.fragment = giftCardRecipientFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // This matches ChooseRecipientClickListener: an empty bundle and the same
        // choose_recipient destination, so both clicks open one screen.
        Bundle bundle = new Bundle();
        this.fragment.navControllerLazy.getValue().navigate(R.id.choose_recipient, bundle);
    }
}
