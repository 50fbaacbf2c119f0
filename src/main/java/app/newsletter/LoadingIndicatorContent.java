/*
 * Holds no state. When the composer.r check on the int's low two bits passes, it passes i1.m.a()
 * to s8_2.b; otherwise it calls composer.H().
 */
package app.newsletter;

import app.ui6.s8_2;

public final class LoadingIndicatorContent implements f90.p_2 {
    @Override
    public final Object invoke(Object value, Object value1) {
        q1.p_2 composer = (q1.p_2) value;
        int intValue = (Integer) value1;
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            s8_2.b(i1.m.a(), null, null, 0L, composer, 48, 12);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
