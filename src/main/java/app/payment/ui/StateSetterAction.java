/*
 * Zero-argument callback that writes a fixed value into a MutableState: true for index 0, null for
 * any other index.
 */
package app.payment.ui;

import androidx.compose.runtime.MutableState;

import com.cymedor.android.feature_payment.ui.PaymentMethodSelectActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateSetterAction implements Function0 {
    public final int index;
    public final MutableState state;

    /**
     * The argument order is state first, then index.
     */
    public StateSetterAction(MutableState mutableState, int i) {
        this.index = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        MutableState state = this.state;
        switch (index) {
            case 0:
                {
                    int i = PaymentMethodSelectActivity.STABILITY;
                    // PaymentMethodsScreen uses index 0 on the card entry dialog's visibility, so
                    // this opens that dialog.
                    state.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                }
            default:
                state.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
