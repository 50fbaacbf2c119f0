package app.onboarding6;

import f90.p_2;

import q80.w_2;

public final class SkippableLambda implements p_2 {
    public SkippableLambda() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        q1.p_2 composer = (q1.p_2) obj;
        // If changed & 3 equals 2 (e.g. changed = 6), the second argument is false.
        int changed = (Integer) obj2;
        // Nothing to draw; only skip the group when recomposition is not needed
        if (!composer.r(changed & 1, (changed & 3) != 2)) {
            composer.H();
        }
        return w_2.a;
    }
}
