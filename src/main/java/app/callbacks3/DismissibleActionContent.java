/*
 * When invoked, and only if state.b() returns true, it starts k0_2 on the stored scope through
 * ag.i_2.f and then sets visible to false. Otherwise it does nothing.
 */
package app.callbacks3;

import dc0.h0_2;
import app.ui6.am_2;
import app.callbacks3.k0_2;

public final class DismissibleActionContent implements f90.a_2 {
    public final am_2 state;
    public final h0_2 scope;
    public final q1.v1_2 visible;

    public DismissibleActionContent(am_2 state, h0_2 scope, q1.v1_2 visible) {
        this.state = state;
        this.scope = scope;
        this.visible = visible;
    }

    @Override
    public final Object invoke() {
        am_2 state = this.state;
        if (state.b()) {
            // k0_2 receives the same state instance that was just checked.
            ag.i_2.f(this.scope, null, null, new k0_2(state, null), 3);
            this.visible.setValue(Boolean.FALSE);
        }
        return q80.w_2.a;
    }
}
