/*
 * Lays out the order list on the secondary background, using the given list state and an
 * OrderHistoryItemsContent that fills the list. That items lambda is kept between runs and rebuilt
 * only when its inputs change.
 */
package app.compose.screens3;

import com.cymedor.android.common.data.network.NetRequestStatus;
import com.cymedor.android.designsystem.lib.compose.theme.v1.CymedorColor;

import j0.k2_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.onboarding.screens.o0_2;

import m2.b1_2;

public final class OrderHistoryScaffold implements Function3 {
    public final o0_2 listState;
    public final NetRequestStatus status;
    public final List orders;
    public final boolean showLoadMore;

    public OrderHistoryScaffold(o0_2 lazyListState, NetRequestStatus netRequestStatus, List list, boolean z) {
        this.listState = lazyListState;
        this.status = netRequestStatus;
        this.orders = list;
        this.showLoadMore = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        q1.p_2 composer = (q1.p_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        // The body runs unless bit 16 is set with bit 1 clear.
        if (!composer.r(intValue & 1, (intValue & 17) != 16)) {
            composer.H();
        } else {
            // The background is applied first, on androidx.compose.foundation.layout.b_2.c, and
            // the k2_2.h call wraps it, passing 16 and 0.0F.
            f2.j_2 paddingModifier = k2_2.h(16, 0.0F, 2, d0.m.b(androidx.compose.foundation.layout.b_2.c, CymedorColor.BackgroundSecondary.getColor(composer, 6), b1_2.a));
            NetRequestStatus netRequestStatus = this.status;
            // The | operator evaluates all three checks on every run, so none is skipped when an
            // earlier one is true. Any reported change rebuilds the items lambda.
            boolean zChanged = composer.B(netRequestStatus) | composer.B(this.orders) | composer.a(this.showLoadMore);
            Object objRememberedValue = composer.z();
            if (zChanged || objRememberedValue == q1.p_2.a_2.a) {
                objRememberedValue = new OrderHistoryItemsContent(netRequestStatus, this.orders, this.showLoadMore);
                composer.s(objRememberedValue);
            }
            l0.d_2.a(paddingModifier, this.listState, null, null, null, null, false, null, (Function1) objRememberedValue, composer, 0, 508);
        }
        return Unit.INSTANCE;
    }
}
