/*
 * Takes a Float and passes ag.i_2.f the stored scope, two nulls, an ab_2 built from the sheet
 * state and that value, and 3. On the object returned it calls t with an sa_2 holding the sheet
 * state and the callback, then returns Unit.
 */
package app.ui6;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AnimatedUpdater implements Function1 {
    public final dc0.h0_2 scope;
    public final ag_2 sheetState;
    public final Function0 callback;

    public AnimatedUpdater(dc0.h0_2 scope, Function0 callback, ag_2 sheetState) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        float floatValue = (Float) p1;
        dc0.h0_2 scope = this.scope;
        ag_2 sheetState = this.sheetState;
        ag.i_2.f(scope, null, null, new ab_2(sheetState, floatValue, null), 3).t(new sa_2(sheetState, this.callback));
        return Unit.INSTANCE;
    }
}
