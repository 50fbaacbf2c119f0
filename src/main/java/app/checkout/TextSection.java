/*
 * Draws CartComposables.UnavailableContent with the captured text on every call, using flags from
 * hm.a_2.f(1) and making no test on the changed value.
 */
package app.checkout;

public final class TextSection implements f90.p_2 {

    public final String text;

    public TextSection(String text, int unusedKind) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object value, Object changed) {
        q1.p_2 composer = (q1.p_2) value;
        ((Integer) changed).intValue();
        int flags = hm.a_2.f(1);
        CartComposables.UnavailableContent(text, composer, flags);
        return q80.w_2.a;
    }
}
