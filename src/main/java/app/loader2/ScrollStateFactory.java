/*
 * Builds a `RotatingIconList` around a `b0.c_2` seeded with the given Float. `getClass()` throws
 * NullPointerException on null.
 */
package app.loader2;

import app.animation.y3_2;

public final class ScrollStateFactory implements f90.l_2 {
    @Override
    public final Object invoke(Object obj) {
        Float value = (Float) obj;
        value.getClass();
        return new RotatingIconList(new b0.c_2<Float, b0.p_2>(value, y3_2.a, null, 12));
    }
}
