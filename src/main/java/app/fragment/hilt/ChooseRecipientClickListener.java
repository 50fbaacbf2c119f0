package app.fragment.hilt;

import android.os.Bundle;
import android.view.View;

import com.cymedor.android.R;
import com.cymedor.android.feature_wallet.ui.fragment.giftcardrecipient.GiftCardRecipientFragment;

import app.navigation2.ScreenNavigator;

import navargs.NavArgsBuilder;

import tokens.TypeToken;

import java.util.Arrays;

/**
 * parentHost must yield a ScreenNavigator, or the cast in onClick throws ClassCastException on
 * every click.
 */
public final class ChooseRecipientClickListener implements View.OnClickListener {
    public final GiftCardRecipientFragment fragment;

    public ChooseRecipientClickListener(GiftCardRecipientFragment giftCardRecipientFragment) {
        this.fragment = giftCardRecipientFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The token array is empty, so nothing from this fragment's state goes into the bundle
        // sent to choose_recipient.
        Bundle bundle = NavArgsBuilder.build(Arrays.copyOf(new TypeToken[0], 0));
        ((ScreenNavigator) this.fragment.parentHost.getValue()).openDestination(R.id.choose_recipient, bundle);
    }
}
