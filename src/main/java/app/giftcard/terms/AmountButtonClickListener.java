/*
 * Amount-button click handler for the gift card purchase screen. It flips the selected state of
 * its own button, clears selection on each listed button whose id differs from the clicked view,
 * and records the clicked one's position in the fragment's counter. Finally it asks the fragment
 * to refresh the submit button.
 */
package app.giftcard.terms;

import android.view.View;
import android.widget.Button;

import com.cymedor.android.feature_wallet.ui.fragment.buygiftcard.BuyGiftCardFragment;

import java.util.Arrays;
import java.util.Iterator;

public final class AmountButtonClickListener implements View.OnClickListener {
    public final Button button;
    public final BuyGiftCardFragment fragment;

    public AmountButtonClickListener(Button button, BuyGiftCardFragment buyGiftCardFragment) {
        this.button = button;
        this.fragment = buyGiftCardFragment;
    }

    @Override
    public final void onClick(View view) {
        Button button = this.button;
        // this.button is toggled before the loop. A button whose id equals view.getId() is never
        // deselected by the loop, so its toggled state stands.
        button.setSelected(!button.isSelected());
        BuyGiftCardFragment buyGiftCardFragment = this.fragment;
        int id = view.getId();
        Iterator it = Arrays.asList(new Button[]{buyGiftCardFragment.getBinding().thirdButton, buyGiftCardFragment.getBinding().fourthButton, buyGiftCardFragment.getBinding().firstButton, buyGiftCardFragment.getBinding().secondButton}).iterator();
        // Deselects every other amount button and remembers the position of the clicked one.
        while (true) {
            if (it.hasNext()) {
                Button amountButton = (Button) it.next();
                if (amountButton.getId() == id) {
                    // counter becomes a position from 0 to 3 in the same four-button order, so
                    // firstButton gives 2. If no id matches, counter keeps its old value.
                    buyGiftCardFragment.counter = Arrays.asList(new Button[]{buyGiftCardFragment.getBinding().thirdButton, buyGiftCardFragment.getBinding().fourthButton, buyGiftCardFragment.getBinding().firstButton, buyGiftCardFragment.getBinding().secondButton}).indexOf(amountButton);
                } else {
                    amountButton.setSelected(false);
                }
            } else {
                // updateSubmitButton runs once, after all four buttons are handled, so it comes
                // after the final selection changes and the counter update.
                buyGiftCardFragment.updateSubmitButton();
                return;
            }
        }
    }
}
