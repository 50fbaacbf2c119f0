/*
 * Saves the recipient chosen on the gift card recipient screen by checking two fragment flags. A
 * previous recipient wins first, then an address book contact; otherwise the typed fields are
 * uploaded as a new contact.
 */
package app.fragment.hilt;

import android.view.View;

import com.cymedor.android.feature_wallet.ui.fragment.giftcardrecipient.GiftCardRecipientFragment;

public final class SaveRecipientClickListener implements View.OnClickListener {
    public final GiftCardRecipientFragment fragment;

    public SaveRecipientClickListener(GiftCardRecipientFragment giftCardRecipientFragment) {
        this.fragment = giftCardRecipientFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GiftCardRecipientFragment giftCardRecipientFragment = this.fragment;
        if (giftCardRecipientFragment.previousSelected) {
            giftCardRecipientFragment.getViewModel().savePreviousRecipient();
            return;
        }
        if (giftCardRecipientFragment.addressBookSelected) {
            giftCardRecipientFragment.getViewModel().saveAddressBookContact();
            return;
        }
        // Loading is shown only on the new-contact path. The spinner's selected item must not be
        // null here, since toString is called on it.
        giftCardRecipientFragment.showLoading(true);
        giftCardRecipientFragment.getViewModel().uploadNewContact(String.valueOf(giftCardRecipientFragment.getBin().secondInput.getText()), String.valueOf(giftCardRecipientFragment.getBin().thirdInput.getText()), String.valueOf(giftCardRecipientFragment.getBin().fourthInput.getText()), String.valueOf(giftCardRecipientFragment.getBin().fifthInput.getText()), String.valueOf(giftCardRecipientFragment.getBin().firstInput.getText()), giftCardRecipientFragment.getBin().spinner.getSelectedItem().toString(), String.valueOf(giftCardRecipientFragment.getBin().sixthInput.getText()));
    }
}
