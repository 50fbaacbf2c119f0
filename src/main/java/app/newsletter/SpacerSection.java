/*
 * Lazy-list item that, when the composer.r check passes, calls c_2.b with a modifier built by
 * b_2.e from the base modifier and 8. Otherwise composer.H() is called.
 */
package app.newsletter;

public final class SpacerSection implements f90.q_2 {
    @Override
    public final Object invoke(Object value, Object value1, Object value2) {
        l0.e_2 lazyItemScope = (l0.e_2) value;
        q1.p_2 composer = (q1.p_2) value1;
        int intValue = (Integer) value2;
        lazyItemScope.getClass();
        if (composer.r(intValue & 1, (intValue & 0x11) != 16)) {
            com.google.android.recaptcha.internal.c_2.b(androidx.compose.foundation.layout.b_2.e(f2.j_2.a_2.b, 8), composer);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
