/*
 * Wraps the order-history content in AppTheme with false as its first argument, building a new
 * OrderHistoryContent for the stored activity on each run of the body.
 */
package app.compose.screens3;

import com.cymedor.android.features.orderHistory.OrderHistoryActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderHistoryScreenLambda implements Function2 {
    public final OrderHistoryActivity activity;

    public OrderHistoryScreenLambda(OrderHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int intValue = ((Integer) obj2).intValue();
        int stable = OrderHistoryActivity.$stable;
        // The body runs unless bit 2 is set with bit 1 clear; otherwise only composer.H() is
        // called.
        if (!composer.r(intValue & 1, (intValue & 3) != 2)) {
            composer.H();
        } else {
            androidx.appcompat.widget.AppThemeKt.AppTheme(false, y1.i_2.c(-1357808314, new OrderHistoryContent(activity), composer), composer, 48);
        }
        return Unit.INSTANCE;
    }
}
