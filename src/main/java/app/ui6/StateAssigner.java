/*
 * Type 0 calls s on a d3.t_2 with the unboxed Integer and returns its result; any other type
 * stores a Function3 into i on a uq.r2_2 and returns Unit, much as ActionDispatcher stores a
 * Function1 into g.
 */
package app.ui6;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class StateAssigner implements Function2 {
    // selects which of the merged lambda bodies runs
    public final int type;

    public StateAssigner(int type) {
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.type) {
            case 0:
                return ((d3.t_2) p1).s(((Integer) p2).intValue());
            default:
                uq.r2_2 target = (uq.r2_2) p1;
                Function3 handler = (Function3) p2;
                target.getClass();
                target.i = handler;
                return Unit.INSTANCE;
        }
    }
}
