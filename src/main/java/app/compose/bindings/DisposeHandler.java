/*
 * A single-argument callback that ignores its argument and releases two pieces of state. It calls
 * b() on the state's p handle and clears p, then passes the unit value to a0 on owner.c and clears
 * owner.c. Both are null-checked, so a repeated call finds null and does nothing more.
 */
package app.compose.bindings;

import app.compose.bindings.e_2;

public final class DisposeHandler implements f90.l_2 {
    public final e_2.a_2 state;
    public final e_2 owner;

    public DisposeHandler(e_2.a_2 loader, e_2 owner) {
        this.state = loader;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        e_2.a_2 state = this.state;
        o3.e_2.a_2 handle = state.p;
        if (handle != null) {
            handle.b();
        }
        state.p = null;
        e_2 owner = this.owner;
        dc0.y1_2 job = owner.c;
        if (job != null) {
            job.a0(q80.w_2.a);
        }
        owner.c = null;
        return q80.w_2.a;
    }
}
