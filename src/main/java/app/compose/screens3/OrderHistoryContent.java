/*
 * Top-level content for the order-history activity. It reads the view model's order-history status
 * and item list through c7.b_2.a, takes their current values, and passes them to
 * OrderHistoryScreen with page index 0. Two callbacks built from the activity are kept between
 * runs and reused until composer.B reports the activity as changed.
 */
package app.compose.screens3;

import app.squad.ui.ActionSwitchLambda;
import app.callbacks2.SwitchCallback;
import app.core.BaseInjectableActivity;

import com.cymedor.android.common.data.network.NetRequestStatus;
import com.cymedor.android.features.orderHistory.OrderHistoryActivity;
import com.cymedor.android.features.orderHistory.OrderHistoryViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui7.j4_2;
import q1.p_2$a_2$a;

public final class OrderHistoryContent implements Function2 {
    public final OrderHistoryActivity activity;

    public OrderHistoryContent(OrderHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        int intValue = ((Integer) obj2).intValue();
        int stable = OrderHistoryActivity.$stable;
        // The body runs unless bit 2 is set with bit 1 clear.
        if (!composer.r(intValue & 1, (intValue & 3) != 2)) {
            composer.H();
        } else {
            BaseInjectableActivity baseInjectableActivity = activity;
            // Both reads cast getViewModel() to OrderHistoryViewModel, so the activity's view
            // model must be of that type.
            j4_2 orderHistory = c7.b_2.a(((OrderHistoryViewModel) baseInjectableActivity.getViewModel()).getOrderHistory(), composer);
            j4_2 orderHistoryItems = c7.b_2.a(((OrderHistoryViewModel) baseInjectableActivity.getViewModel()).getOrderHistoryItems(), composer);
            NetRequestStatus netRequestStatus = (NetRequestStatus) orderHistory.getValue();
            List list = (List) orderHistoryItems.getValue();
            boolean changed = composer.B(baseInjectableActivity);
            Object objRememberedValue = composer.z();
            p_2$a_2$a empty = q1.p_2.a_2.a;
            // A new SwitchCallback with argument 1 is built and passed to composer.s only when the
            // activity changed or composer.z() returned the sentinel q1.p_2.a_2.a; otherwise the
            // earlier object is reused.
            if (changed || objRememberedValue == empty) {
                objRememberedValue = new SwitchCallback(baseInjectableActivity, 1);
                composer.s(objRememberedValue);
            }
            Function1 function1 = (Function1) objRememberedValue;
            boolean changed2 = composer.B(baseInjectableActivity);
            Object objRememberedValue2 = composer.z();
            // The same rule applies to the ActionSwitchLambda that fills the last function
            // argument.
            if (changed2 || objRememberedValue2 == empty) {
                objRememberedValue2 = new ActionSwitchLambda(baseInjectableActivity, 1);
                composer.s(objRememberedValue2);
            }
            OrderHistoryScreenKt.OrderHistoryScreen(netRequestStatus, list, function1, 0, (Function0) objRememberedValue2, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
