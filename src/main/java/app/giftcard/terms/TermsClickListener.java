/*
 * Stores the terms checkbox's current checked state in the view model and only then refreshes the
 * submit button, so the refresh runs after the view model update.
 */
package app.giftcard.terms;

import android.view.View;

import com.cymedor.android.feature_wallet.ui.fragment.buygiftcard.BuyGiftCardFragment;

public final class TermsClickListener implements View.OnClickListener {
    public final BuyGiftCardFragment fragment;

    public TermsClickListener(BuyGiftCardFragment buyGiftCardFragment) {
        this.fragment = buyGiftCardFragment;
    }

    @Override
    public final void onClick(View view) {
        BuyGiftCardFragment fragment = this.fragment;
        fragment.getViewModel().setTermsClicked(fragment.getBinding().termsSection.termsCheckBox.isChecked());
        fragment.updateSubmitButton();
    }
}
