/*
 * Type 0 starts an o2_2$b$b job holding the owner and the l2.c_2 event on the owner's O1() scope
 * and returns Unit; any other type reads b() from a g2.q_2 and, when it is non-null, sets On or
 * Off on the stored receiver through n3.f0_2.j.
 */
package app.ui6;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StepAction implements Function1 {
    // selects which of the merged lambda bodies runs
    public final int type;
    public final Object target;

    public StepAction(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.type) {
            case 0:
                o2_2 owner = (o2_2) this.target;
                l2.c_2 event = (l2.c_2) p1;
                ag.i_2.f(owner.O1(), null, null, new o2_2$b$b(owner, event, null), 3);
                return Unit.INSTANCE;
            default:
                n3.i0_2 receiver = (n3.i0_2) this.target;
                Boolean state = ((g2.q_2) p1).b();
                boolean handled = false;
                if (state != null) {
                    n3.f0_2.j(receiver, state.booleanValue() ? p3.a_2.On : p3.a_2.Off);
                    handled = true;
                }
                // false when b() gave null, true after the state was set; the boolean is autoboxed
                // because invoke returns Object.
                return handled;
        }
    }
}
