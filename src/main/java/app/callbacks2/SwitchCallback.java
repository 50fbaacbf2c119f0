/*
 * One-argument callback chosen by kind. Kind 0 writes a non-null string into the stored
 * MutableState. Any other kind takes a boolean and passes it to getOrders on the stored activity's
 * order history view model.
 */
package app.callbacks2;

import androidx.compose.runtime.MutableState;

import app.core.BaseInjectableActivity;

import com.cymedor.android.features.orderHistory.OrderHistoryActivity;
import com.cymedor.android.features.orderHistory.OrderHistoryViewModel;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SwitchCallback implements Function1 {
    public final /* synthetic */ int kind;
    public final Object target;

    public /* synthetic */ SwitchCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (kind) {
            case 0: {
                MutableState controller = (MutableState) this.target;
                Objects.requireNonNull((String) p1);
                controller.setValue(p1);
                return Unit.INSTANCE;
            }

            default: {
                BaseInjectableActivity orderHistoryActivity = (OrderHistoryActivity) this.target;
                // The argument must be a non-null Boolean. Null throws NullPointerException on
                // unboxing and any other type throws ClassCastException, both before getOrders
                // runs.
                boolean value = (boolean) p1;
                int stable = OrderHistoryActivity.stable;
                ((OrderHistoryViewModel) orderHistoryActivity.getViewModel()).getOrders(value);
                return Unit.INSTANCE;
            }
        }
    }
}
