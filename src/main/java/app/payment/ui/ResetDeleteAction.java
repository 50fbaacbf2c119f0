/*
 * Zero-argument callback with two behaviours chosen by index. Index 0 clears a selected-card state
 * and resets the activity's delete-card task. Any other index invokes a m1.i7_2 target and returns
 * Boolean.TRUE instead of Unit, so callers of that variant get a Boolean result.
 */
package app.payment.ui;

import androidx.compose.runtime.MutableState;

import com.cymedor.android.feature_payment.ui.DeleteCreditCardViewModel;
import com.cymedor.android.feature_payment.ui.PaymentMethodSelectActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetDeleteAction implements Function0 {
    public final int index;
    public final Object target;
    public final Object state;

    /**
     * For index 0, activity must be a PaymentMethodSelectActivity and popupWindow2 a MutableState,
     * or the casts in invoke throw ClassCastException.
     */
    public ResetDeleteAction(int indexValue, Object activity, Object popupWindow2) {
        this.index = indexValue;
        this.target = activity;
        this.state = popupWindow2;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        Object obj = this.target;
        switch (i) {
            case 0:
                PaymentMethodSelectActivity viewModelStoreOwner = (PaymentMethodSelectActivity) obj;
                MutableState mutableState = (MutableState) this.state;
                int i2 = PaymentMethodSelectActivity.STABILITY;
                // The selection is cleared before the task is reset. PaymentMethodsScreen shows
                // the delete dialog only while a card is selected.
                mutableState.setValue(null);
                ((DeleteCreditCardViewModel) viewModelStoreOwner.deleteCreditCardViewModel.getValue()).resetDeleteCardTask();
                break;
            default:
                ((m1.i7_2) obj).invoke();
                return Boolean.TRUE;
        }
        return Unit.INSTANCE;
    }
}
