/*
 * Handles a tap on a payment method. In delete mode it stages a card for deletion in a shared
 * state. Otherwise it returns the chosen method to the calling activity and closes it.
 */
package app.payment.ui;

import android.content.Intent;

import androidx.compose.runtime.MutableState;

import com.cymedor.android.common.user.network.model.BraintreeCard;
import com.cymedor.android.common.user.network.model.PaymentMethod;
import com.cymedor.android.common.user.network.model.PaymentType;
import com.cymedor.android.feature_payment.ui.DeleteCreditCardViewModel;
import com.cymedor.android.feature_payment.ui.PaymentMethodSelectActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentMethodSelectedAction implements Function1 {
    public final PaymentMethodSelectActivity activity;
    /**
     * PaymentMethodsScreen passes its showDialog flag here, so that flag selects the delete
     * behaviour.
     */
    public final boolean isDelete;
    public final MutableState resultState;

    public PaymentMethodSelectedAction(boolean z, PaymentMethodSelectActivity paymentMethodSelectActivity, MutableState mutableState) {
        this.isDelete = z;
        this.activity = paymentMethodSelectActivity;
        this.resultState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        PaymentMethod paymentMethod = (PaymentMethod) obj;
        int i = PaymentMethodSelectActivity.STABILITY;
        // Throws NullPointerException for a null argument before either branch runs.
        paymentMethod.getClass();
        boolean z = this.isDelete;
        PaymentMethodSelectActivity paymentMethodSelectActivity = this.activity;
        if (z) {
            // Only Braintree methods that carry a card can be staged; any other method is ignored
            // in delete mode.
            if (paymentMethod.getType() == PaymentType.BRAINTREE && paymentMethod.getCard() != null) {
                ((DeleteCreditCardViewModel) paymentMethodSelectActivity.deleteCreditCardViewModel.getValue()).resetDeleteCardTask();
                BraintreeCard card = paymentMethod.getCard();
                // A non-null value here makes PaymentMethodsScreen show DeleteCardDialog for this
                // card.
                this.resultState.setValue(card);
            }
        } else {
            Intent putExtra = new Intent().putExtra("payment_method", paymentMethod);
            putExtra.getClass();
            // -1 is Activity.RESULT_OK; the method travels back under the "payment_method" extra.
            paymentMethodSelectActivity.setResult(-1, putExtra);
            paymentMethodSelectActivity.finish();
        }
        return Unit.INSTANCE;
    }
}
