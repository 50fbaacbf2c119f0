/*
 * Picks one of three single-argument actions by kind: placing the captured placeable at (0, 0),
 * turning an ordering into a Firestore map Value, or refreshing a dashboard view model on a
 * result. Kinds 2 and above all go to onResult.
 */
package app.callbacks;

import com.google.firestore.v1.MapValue;
import com.google.firestore.v1.Value;
import com.google.protobuf.GeneratedMessageLite;
import com.cymedor.android.muster.lib.screens.dashboard.recruit.MusterRecruitDashboardViewModel;

import app.layout.bounds.x1_2;

import app.firestore.pipeline.e0_2;

public final class MultiActionFunction implements f90.l_2 {
    public final int kind;
    public final Object target;

    public MultiActionFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return placeAtOrigin((x1_2.a_2) obj, (x1_2) this.target);
            case 1:
                return toOrderingValue((mp.l_2) obj, (e0_2) this.target);
            default:
                return onResult((i.a_2) obj, (MusterRecruitDashboardViewModel) this.target);
        }
    }

    private static final q80.w_2 placeAtOrigin(x1_2.a_2 scope, x1_2 placeable) {
        x1_2.a_2.s(scope, placeable, 0, 0);
        return q80.w_2.a;
    }

    private static final Value toOrderingValue(mp.l_2 ordering, e0_2 context) {
        ordering.getClass();
        Value.a_2 newBuilder = Value.newBuilder();
        MapValue.a_2 newBuilder2 = MapValue.newBuilder();
        // The map gets two entries: "direction" from ordering.b.a, and "expression" from
        // ordering.a passed through c with the captured context. The map builder is attached to
        // the Value builder before build.
        newBuilder2.c("direction", ordering.b.a);
        newBuilder2.c("expression", ordering.a.c(context));
        newBuilder.k(newBuilder2);
        GeneratedMessageLite build = newBuilder.build();
        return (Value) build;
    }

    private static final q80.w_2 onResult(i.a_2 result, MusterRecruitDashboardViewModel musterRecruitDashboardViewModel) {
        result.getClass();
        // Only a result code of exactly -1 triggers fetchDashboardData; any other code is ignored,
        // but unit is still returned.
        if (result.a == -1) {
            musterRecruitDashboardViewModel.fetchDashboardData();
        }
        return q80.w_2.a;
    }
}
