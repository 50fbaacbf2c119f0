/*
 * Runs one of four no-argument actions chosen by kind on the captured target and returns its
 * result. The two actions that only cause effects return unit. Any kind above 2 reads from an o0_2
 * through h().
 */
package app.callbacks;

import app.callbacks.m;

import app.onboarding.screens.o0_2;

import app.ui6.jh_2;

public final class ThunkSupplier implements f90.a_2 {
    public final int kind;
    public final Object target;

    public ThunkSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return firstValue((m) this.target);
            case 1:
                return trigger((jh_2) this.target);
            case 2:
                return invokeFunction((f90.a_2) this.target);
            default:
                return readValue((o0_2) this.target);
        }
    }

    private static final Object firstValue(m holder) {
        // Pairs with ValueSupplier kind 0, which reads d.b from the same kind of holder.
        return holder.d.a;
    }

    private static final q80.w_2 trigger(jh_2 jh) {
        jh.b();
        return q80.w_2.a;
    }

    private static final q80.w_2 invokeFunction(f90.a_2 function0) {
        // The function's own result is dropped and unit is returned in its place.
        function0.invoke();
        return q80.w_2.a;
    }

    private static final Object readValue(o0_2 state) {
        return state.h();
    }
}
