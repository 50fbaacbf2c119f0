/*
 * Fills the order-history lazy list through one of three branches: an error item, an empty-state
 * item, or a header followed by one item per order. After that branch, a footer item is added when
 * showLoadMore is set.
 */
package app.compose.screens3;

import app.keys.ItemKeyLambda;

import com.cymedor.android.common.data.network.NetRequestStatus;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.onboarding.screens.f0_2;

public final class OrderHistoryItemsContent implements Function1 {
    public final NetRequestStatus status;
    public final List orders;
    public final boolean showLoadMore;

    public OrderHistoryItemsContent(NetRequestStatus netRequestStatus, List list, boolean z) {
        this.status = netRequestStatus;
        this.orders = list;
        this.showLoadMore = z;
    }

    @Override
    public final Object invoke(Object obj) {
        f0_2 lazyScopeHolder = (f0_2) obj;
        boolean z = this.status instanceof NetRequestStatus.Error;
        boolean z2 = this.showLoadMore;
        // An error status takes precedence, so even a non-empty orders list is not shown then; the
        // footer can still follow it.
        if (z) {
            f0_2.b(lazyScopeHolder, null, new y1.h_2(37112291, new ErrorContent(this.status), true), 3);
        } else if (this.orders.isEmpty() && !z2) {
            f0_2.b(lazyScopeHolder, null, OrderHistorySingletons.emptyItem, 3);
        } else {
            f0_2.b(lazyScopeHolder, null, OrderHistorySingletons.headerItem, 3);
            int size = this.orders.size();
            ItemKeyLambda intervals = new ItemKeyLambda(1);
            List list = this.orders;
            lazyScopeHolder.c(size, new IndexedItemAction(intervals, list), new ItemAtIndexLookup(list), new y1.h_2(2039820996, new OrderHistoryItemContent(this.orders), true));
        }
        if (z2) {
            f0_2.b(lazyScopeHolder, null, OrderHistorySingletons.footerItem, 3);
        }
        return Unit.INSTANCE;
    }
}
