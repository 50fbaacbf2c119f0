package app.fragment.hilt;

import android.os.Bundle;
import android.view.View;

import com.cymedor.android.R;
import com.cymedor.android.feature_wallet.ui.fragment.giftcardrecipient.GiftCardRecipientFragment;

import app.navigation2.ScreenNavigator;

import navargs.NavArgsBuilder;

import tokens.TypeToken;

import java.util.Arrays;

public final class OpenContactPickerClickListener implements View.OnClickListener {
    public final GiftCardRecipientFragment fragment;

    public OpenContactPickerClickListener(GiftCardRecipientFragment giftCardRecipientFragment) {
        this.fragment = giftCardRecipientFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // This matches ChooseRecipientClickListener: an empty token array and the same
        // choose_recipient destination, so both clicks open one screen.
        Bundle bundle = NavArgsBuilder.build(Arrays.copyOf(new TypeToken[0], 0));
        ((ScreenNavigator) this.fragment.parentHost.getValue()).openDestination(R.id.choose_recipient, bundle);
    }
}
