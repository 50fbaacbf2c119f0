/*
 * Click handler that takes the gift card sender screen back one step in its navigation stack.
 */
package app.giftcard.ui2;

import android.view.View;

import com.cymedor.android.feature_wallet.ui.fragment.giftcardsender.GiftCardSenderFragment;

import androidx.navigation.NavController;

public final class SendGiftCardClickListener implements View.OnClickListener {
    /**
     * The controller is read through this fragment at click time, not captured when the listener
     * is built.
     */
    public final GiftCardSenderFragment fragment;

    public SendGiftCardClickListener(GiftCardSenderFragment giftCardSenderFragment) {
        this.fragment = giftCardSenderFragment;
    }

    /**
     * Every click navigates up with the fragment's navController, whatever view was clicked.
     */
    @Override
    public final void onClick(View view) {
        this.fragment.navController.getValue().navigateUp();
    }
}
