/*
 * Lazy-list item that draws NewsletterScreens.orderCompleteHeader when the composer.r check passes
 * (the int masked with 0x11 differs from 16). Otherwise composer.H() is called.
 */
package app.newsletter;

public final class NoopContent implements f90.q_2 {
    @Override
    public final Object invoke(Object value, Object value1, Object value2) {
        l0.e_2 lazyItemScope = (l0.e_2) value;
        q1.p_2 composer = (q1.p_2) value1;
        int intValue = (Integer) value2;
        lazyItemScope.getClass();
        if (composer.r(intValue & 1, (intValue & 0x11) != 16)) {
            NewsletterScreens.orderCompleteHeader(composer, 0);
        } else {
            composer.H();
        }
        return q80.w_2.a;
    }
}
