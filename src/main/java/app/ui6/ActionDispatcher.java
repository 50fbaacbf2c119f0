/*
 * Acts as a two-argument Kotlin function whose branch is fixed by type at construction: type 0
 * forwards the unboxed Integer to L on a d3.t_2, type 1 calls voicesFromCommunity with the
 * Composer, and any other type stores a Function1 into g on a uq.r2_2 and returns Unit.
 */
package app.ui6;

import androidx.compose.runtime.Composer;
import community.CommunityLandingScreenKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionDispatcher implements Function2 {
    // selects which of the merged lambda bodies runs
    public final int type;

    /**
     * Instances built with this constructor get type 1, so they run the voicesFromCommunity
     * branch.
     */
    public ActionDispatcher(int i) {
        this.type = 1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.type) {
            case 0:
                return ((d3.t_2) p1).L(((Integer) p2).intValue());
            case 1:
                Composer composer = (Composer) p1;
                ((Integer) p2).getClass();
                // p2 is only cast and checked for null on the line before; its int value is never
                // used, and the flags come from the constant instead.
                int flags = hm.a_2.f(1);
                CommunityLandingScreenKt.voicesFromCommunity(composer, flags);
                return Unit.INSTANCE;
            default:
                uq.r2_2 target = (uq.r2_2) p1;
                Function1 handler = (Function1) p2;
                // Both getClass calls throw NullPointerException on a null target or handler
                // before g is assigned.
                target.getClass();
                handler.getClass();
                target.g = handler;
                return Unit.INSTANCE;
        }
    }

    public ActionDispatcher(int type, byte marker) {
        this.type = type;
    }
}
