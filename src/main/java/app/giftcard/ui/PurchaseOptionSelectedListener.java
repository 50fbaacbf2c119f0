/*
 * Handles a choice in a list dialog of purchase options: a valid index dismisses the dialog and
 * hands the stored option and index to the owning fragment, which shows its refund policy dialog.
 */
package app.giftcard.ui;

import app.dialogs.ListDialog;

import com.cymedor.android.common.letter.model.GiftCardPurchaseOption;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class PurchaseOptionSelectedListener implements Function3 {
    public final GiftCardOptionsFragment owner;
    public final GiftCardPurchaseOption option;

    public PurchaseOptionSelectedListener(GiftCardOptionsFragment giftCardOptionsFragment, GiftCardPurchaseOption giftCardPurchaseOption) {
        this.owner = giftCardOptionsFragment;
        this.option = giftCardPurchaseOption;
    }

    @Override
    public final Object invoke(Object dialogObject, Object indexObject, Object textObject) {
        ListDialog dialog = (ListDialog) dialogObject;
        int index = ((Integer) indexObject).intValue();
        CharSequence text = (CharSequence) textObject;
        // Negative indexes such as -1 leave the dialog open and do nothing; index 0 and above
        // proceed.
        if (index > -1) {
            dialog.dismiss();
            this.owner.showRefundPolicyDialog(this.option, index);
        }
        return Unit.INSTANCE;
    }
}
