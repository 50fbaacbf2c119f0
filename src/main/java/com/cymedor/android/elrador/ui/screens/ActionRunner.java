/*
 * Holds a single no-argument callback whose behaviour is chosen by the variant number passed to
 * the constructor. The captured object must match that variant: case 0 runs it as another
 * callback, case 1 treats it as a kl_2 state, and any other number calls onStop on it.
 */
package com.cymedor.android.elrador.ui.screens;

import app.ui6.kl_2;
import app.ui6.zk_2;

public final class ActionRunner implements f90.a_2 {
    public final int variant;
    public final Object captured;

    /**
     * The caller supplies the captured object and the variant together, and this pairing is never
     * checked, so a mismatched pair fails with a ClassCastException only when invoke runs.
     */
    public ActionRunner(Object obj, int i) {
        this.variant = i;
        this.captured = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                {
                    ((f90.a_2) this.captured).invoke();
                    return q80.w_2.a;
                }
            case 1:
                {
                    // The state is changed only when zk_2.r accepts it. For example, if state.g()
                    // returns 20, then state.c(8) is called; otherwise nothing happens.
                    kl_2 state = (kl_2) this.captured;
                    if (zk_2.r(state)) {
                        state.c(state.g() - 12);
                    }
                    return q80.w_2.a;
                }
            default:
                ((t0.m2_2) this.captured).onStop();
                return q80.w_2.a;
        }
    }
}
