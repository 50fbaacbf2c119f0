/*
 * Zero-argument callback that either switches a Boolean state to false (index 0) or asks a
 * NewsletterSharedViewModel to fetch payment methods (any other index). The target must match the
 * chosen index.
 */
package app.payment.ui;

import androidx.compose.runtime.MutableState;

import com.cymedor.android.feature_payment.ui.PaymentMethodSelectActivity;
import com.cymedor.android.store.ui.viewmodels.NewsletterSharedViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FetchPaymentMethodsAction implements Function0 {
    public final int index;
    public final Object target;

    /**
     * The argument order is target first, then index.
     */
    public FetchPaymentMethodsAction(Object target2, int index) {
        this.index = index;
        this.target = target2;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        Object target = this.target;
        switch (index) {
            case 0:
                {
                    MutableState mutableState = (MutableState) target;
                    int i = PaymentMethodSelectActivity.STABILITY;
                    // PaymentMethodsScreen passes the card entry dialog's visibility state here,
                    // so this branch closes that dialog.
                    mutableState.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            default:
                ((NewsletterSharedViewModel) target).fetchPaymentMethods();
                return Unit.INSTANCE;
        }
    }
}
