/*
 * Builds the page body inside the outer padding. It reads the loading state, keeps a
 * LoadFirstPageAction as the refresh callback, and passes both to o1.q_2.b together with the
 * padded modifier, the given modifier and an OrderHistoryScaffold content block. The scaffold
 * receives the list state, status, orders and the more-orders flag unchanged.
 */
package app.compose.screens3;

import com.cymedor.android.common.data.network.NetRequestStatus;

import dc0.h0_2;

import j0.k2_2;
import j0.n2_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.onboarding.screens.o0_2;

import app.ui7.v1_2;

public final class OrderHistoryPageContent implements Function3 {
    public final Function1 onRetry;
    public final h0_2 coroutineScope;
    public final o1.x_2 modifier;
    public final v1_2 isLoading;
    public final o0_2 listState;
    public final NetRequestStatus status;
    public final List orders;
    public final boolean hasMoreOrders;

    public OrderHistoryPageContent(Function1 function1, h0_2 coroutineScope, o1.x_2 m, v1_2 state$delegate, o0_2 lazyListState, NetRequestStatus status, List list, boolean z) {
        this.onRetry = function1;
        this.coroutineScope = coroutineScope;
        this.modifier = m;
        this.isLoading = state$delegate;
        this.listState = lazyListState;
        this.status = status;
        this.orders = list;
        this.hasMoreOrders = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function0 f;
        n2_2 innerPadding = (n2_2) obj;
        q1.p_2 composer = (q1.p_2) obj2;
        int intValue = ((Integer) obj3).intValue();
        // Bit 4 or 2 is added from composer.N(innerPadding) only when neither is set yet. The body
        // then runs unless bits 16 and 2 are set with bit 1 clear.
        if ((intValue & 6) == 0) {
            intValue |= composer.N(innerPadding) ? 4 : 2;
        }
        if (!composer.r(intValue & 1, (intValue & 19) != 18)) {
            composer.H();
        } else {
            f2.j_2 paddingModifier = k2_2.e(f2.j_2.a_2.b, innerPadding);
            boolean zBooleanValue = ((Boolean) this.isLoading.getValue()).booleanValue();
            Function1 function1 = this.onRetry;
            boolean zChanged = composer.N(function1) | composer.B(this.coroutineScope);
            Object objRememberedValue = composer.z();
            // The refresh action is rebuilt when onRetry or the coroutine scope changes, or when
            // composer.z() returns the sentinel. It also captures isLoading, which is not part of
            // that check.
            if (zChanged || objRememberedValue == q1.p_2.a_2.a) {
                objRememberedValue = new LoadFirstPageAction(function1, this.coroutineScope, this.isLoading);
                composer.s(objRememberedValue);
            }
            f = (Function0) objRememberedValue;

            y1.h_2 content = y1.i_2.c(-2073687885, new OrderHistoryScaffold(this.listState, this.status, this.orders, this.hasMoreOrders), composer);
            o1.q_2.b(zBooleanValue, f, paddingModifier, this.modifier, null, null, content, composer, 1572864, 48);
        }
        return Unit.INSTANCE;
    }
}
