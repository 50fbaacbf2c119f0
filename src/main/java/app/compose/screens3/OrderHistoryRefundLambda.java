/*
 * Re-runs RefundRow for one stored refund with the stored flags. Bit 1 is forced on before the
 * flags go through hm.a_2.f, so 0 becomes 1 and 4 becomes 5 on input to that call.
 */
package app.compose.screens3;

import com.cymedor.android.common.user.network.model.OrderHistoryRefund;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderHistoryRefundLambda implements Function2 {
    public final OrderHistoryRefund refund;
    public final int flags;

    public OrderHistoryRefundLambda(OrderHistoryRefund orderHistoryRefund, int i) {
        this.refund = orderHistoryRefund;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int iUpdateChangedFlags = hm.a_2.f(this.flags | 1);
        OrderHistoryComposables.RefundRow(this.refund, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
