/*
 * One-argument callback with two behaviours chosen by mode. Mode 0 filters a typed code down to
 * digits and forwards it only within the brand's length limit. Any other mode applies a chosen
 * address contact to the newsletter view model and then calls navController.j(). target and
 * callback are cast differently in each mode, so the constructor arguments must match the mode.
 */
package app.callbacks2;

import com.cymedor.android.common.address.model.AddressBookContact;
import com.cymedor.android.feature_payment.model.CreditCardBrand;
import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DigitsOrRecipientHandler implements Function1 {
    public final int mode;
    public final Object target;
    public final Object callback;

    public DigitsOrRecipientHandler(int mode, Object target, Object callback) {
        this.mode = mode;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                CreditCardBrand brand = (CreditCardBrand) this.target;
                Function1 onValueChanged = (Function1) this.callback;
                String it = (String) obj;
                it.getClass();
                StringBuilder sb = new StringBuilder();
                // Non-digits are dropped; Character.isDigit also accepts digits from other
                // scripts, not just 0-9.
                int length = it.length();
                for (int i = 0; i < length; i++) {
                    char ch = it.charAt(i);
                    if (Character.isDigit(ch)) {
                        sb.append(ch);
                    }
                }
                String digits = sb.toString();
                // Example: "12a3" becomes "123", and with a non-AMEX brand the limit is 3, so it
                // is forwarded; "1234" is too long and onValueChanged is not called.
                int maxLength = brand == CreditCardBrand.AMERICAN_EXPRESS ? 4 : 3;
                if (digits.length() <= maxLength) {
                    onValueChanged.invoke(digits);
                }
                return Unit.INSTANCE;

            default:
                NewsletterSharedViewModel sharedViewModel = (NewsletterSharedViewModel) this.target;
                e9.f0_2 navController = (e9.f0_2) this.callback;
                AddressBookContact result = (AddressBookContact) obj;
                result.getClass();
                // If a line item is pending, the contact replaces that item's recipient and the
                // pending marker is cleared; otherwise the contact becomes the selected recipient.
                String pendingLineItemId = sharedViewModel.getPendingRecipientChangeLineItemId();
                if (pendingLineItemId != null) {
                    sharedViewModel.updateLineItemRecipient(pendingLineItemId, result);
                    sharedViewModel.clearPendingRecipientChange();
                } else {
                    sharedViewModel.selectRecipient(result);
                }
                navController.j();
                return Unit.INSTANCE;
        }
    }
}
