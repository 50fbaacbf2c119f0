/*
 * Calls OrderHistoryScreen with the status, orders, callbacks and page index stored at
 * construction, passing flags computed by hm.a_2.f.
 */
package app.compose.screens3;

import com.cymedor.android.common.data.network.NetRequestStatus;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OrderHistoryListLambda implements Function2 {
    public final NetRequestStatus status;
    public final List orders;
    public final Function1 onRetry;
    public final int pageIndex;
    public final Function0 onLoadMore;

    public OrderHistoryListLambda(NetRequestStatus netRequestStatus, List list, Function1 function1, int i, Function0 function0, int i2) {
        this.status = netRequestStatus;
        this.orders = list;
        this.onRetry = function1;
        this.pageIndex = i;
        this.onLoadMore = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        // Unlike the item and refund lambdas, no stored flags are combined in here; hm.a_2.f gets
        // 1 on every call.
        int iUpdateChangedFlags = hm.a_2.f(1);
        OrderHistoryScreenKt.OrderHistoryScreen(this.status, this.orders, this.onRetry, this.pageIndex, this.onLoadMore, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
