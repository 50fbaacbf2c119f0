/*
 * Passes the captured text to n3.f0_2.c for the given receiver, then calls n3.f0_2.g on that
 * receiver with 5.
 */
package app.core2;

public final class SemanticsTextAction implements f90.l_2 {

    public final String text;

    public SemanticsTextAction(String str) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        n3.i0_2 imeSession = (n3.i0_2) obj;
        n3.f0_2.c(this.text, imeSession);
        n3.f0_2.g(imeSession, 5);
        return q80.w_2.a;
    }
}
