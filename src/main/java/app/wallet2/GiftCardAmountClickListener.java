/*
 * Click handler for the gift card amount at one fixed position in GiftCardAmountAdapter. It checks
 * only that position's radio button and stores the amount at the same position from the adapter's
 * amounts list. It then sets the fee from the selected card's actualFeeTotals at that index, or
 * 0.0 when there is no card or no totals array.
 */
package app.wallet2;

import android.view.View;
import android.widget.RadioButton;

import app.views.ViewsKt;

import com.cymedor.android.common.letter.model.GiftCardPurchaseOption;
import com.cymedor.android.common.wallet.network.model.GiftCardPurchaseData;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.NotImplementedError;
import kotlin.collections.CollectionsKt;

public final class GiftCardAmountClickListener implements View.OnClickListener {
    public final GiftCardAmountAdapter owner;
    public final int position;

    public GiftCardAmountClickListener(GiftCardAmountAdapter giftCardAmountAdapter, int i) {
        this.owner = giftCardAmountAdapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        final ArrayList<RadioButton> radioButtons = this.owner.radioButtons;
        final GiftCardPurchaseData purchaseData = this.owner.purchaseData;
        final int position = this.position;
        int index = 0;
        final Iterator<RadioButton> iterator = radioButtons.iterator();
        while (iterator.hasNext()) {
            final RadioButton next = iterator.next();
            int nextIndex = index + 1;
            // index only goes negative after an int overflow, and in that case CollectionsKt
            // throws instead of letting it wrap.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Example: with four buttons and position 2, buttons 0, 1 and 3 are unchecked and
            // button 2 is checked, so exactly one stays selected.
            ViewsKt.setChecked(next, index == position);
            index = nextIndex;
        }
        // amounts holds Number values; intValue() truncates any fractional part.
        purchaseData.setSelectedGiftCardAmount(((Number) this.owner.amounts.get(position)).intValue());
        final GiftCardPurchaseOption selectedGiftCard = purchaseData.getSelectedGiftCard();
        Double[] actualFeeTotals;
        double doubleValue;
        if (selectedGiftCard != null && (actualFeeTotals = selectedGiftCard.getActualFeeTotals()) != null) {
            doubleValue = actualFeeTotals[position];
        } else {
            doubleValue = 0.0;
        }
        purchaseData.setSelectedGiftCardFees(doubleValue);
        this.owner.activity.getClass();
        throw new NotImplementedError("An operation is not implemented: Not yet implemented");
    }
}
