/*
 * Runs a no-argument callback whose action is picked by kind: kind 0 calls c2 on the stored
 * object, kind 1 returns an int read from a state object, and any other kind passes an empty
 * string to a one-argument function.
 */
package app.core2;

import app.core2.u1_2;

public final class ActionLambda implements f90.a_2 {

    public final int kind;
    public final Object data;

    public ActionLambda(Object obj, int i) {
        this.kind = i;
        this.data = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.data;
        switch (i) {
            case 0:
                ((u1_2) obj).c2();
                return q80.w_2.a;
            case 1:
                p0.o0_2 state = (p0.o0_2) obj;
                // The value is read through t when k reports true, and from l() otherwise.
                if (state.k.a()) {
                    return Integer.valueOf(state.t.getIntValue());
                }
                return Integer.valueOf(state.l());
            default:
                ((f90.l_2) obj).invoke("");
                return q80.w_2.a;
        }
    }
}
