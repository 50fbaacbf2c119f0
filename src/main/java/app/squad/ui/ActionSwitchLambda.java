/*
 * Runs one of three actions picked by kind, each returning q80.Unit.a: kind 0 sets the target
 * state to true, kind 1 finishes the target as an OrderHistoryActivity, and any other kind invokes
 * the target as a Function0.
 */
package app.squad.ui;

import android.app.Activity;

import com.cymedor.android.features.orderHistory.OrderHistoryActivity;
import f90.Function0;

public final class ActionSwitchLambda implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The target must have the type its kind expects; a mismatch only fails with a
     * ClassCastException when invoke runs.
     */
    public ActionSwitchLambda(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
        case 0:
            ((q1.v1_2)this.target).setValue(Boolean.TRUE);
            return q80.Unit.a;
        case 1: {
            Activity activity = (OrderHistoryActivity)this.target;
            activity.finish();
            return q80.Unit.a;
        }
        default:
            ((Function0)this.target).invoke();
            return q80.Unit.a;
        }
    }
}
