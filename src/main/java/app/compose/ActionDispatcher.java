/*
 * Routes a two-argument invoke to one of two calls, chosen by the variant the constructor fixes. A
 * c_2 target gets b(action, composer, flags). A second f90.a_2 target is passed with action to
 * p20.o_2.a. The second argument of invoke is ignored, and both paths return w_2.a.
 */
package app.compose;

import app.compose.c_2;

import f90.p_2;

import q80.w_2;

public final class ActionDispatcher implements p_2 {
    public final int variant;
    public final f90.a_2 action;
    public final Object target;

    /**
     * This constructor always selects variant 1 whatever kind holds, and kind is not stored.
     */
    public ActionDispatcher(int kind, f90.a_2 action, f90.a_2 target) {
        variant = 1;
        this.action = action;
        this.target = target;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (variant) {
            case 0:
                {
                    c_2 provider = (c_2) this.target;
                    q1.p_2 composer = (q1.p_2) o;
                    int updatedFlags = hm.a_2.f(7);
                    provider.b(action, composer, updatedFlags);
                    return w_2.a;
                }
            default:
                {
                    f90.a_2 secondAction = (f90.a_2) this.target;
                    q1.p_2 composer = (q1.p_2) o;
                    int updatedFlags = hm.a_2.f(49);
                    p20.o_2.a(action, secondAction, composer, updatedFlags);
                    return w_2.a;
                }
        }
    }

    public ActionDispatcher(c_2 provider, f90.a_2 action, int kind) {
        variant = 0;
        this.target = provider;
        this.action = action;
    }
}
