/*
 * Re-runs OrderHistoryCell for one stored order with the stored flags. Bit 1 is forced on before
 * the flags go through hm.a_2.f, so 0 becomes 1 and 6 becomes 7 on input to that call.
 */
package app.compose.screens3;

import com.cymedor.android.common.user.network.model.OrderHistory;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderHistoryItemLambda implements Function2 {
    public final OrderHistory orderHistory;
    public final int flags;

    public OrderHistoryItemLambda(OrderHistory orderHistory, int i) {
        this.orderHistory = orderHistory;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int iUpdateChangedFlags = hm.a_2.f(this.flags | 1);
        OrderHistoryComposables.OrderHistoryCell(this.orderHistory, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
