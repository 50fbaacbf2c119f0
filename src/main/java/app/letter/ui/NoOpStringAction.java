/*
 * Accepts any argument, ignores it and always returns q80.w_2.a.
 */
package app.letter.ui;

public final class NoOpStringAction implements f90.l_2 {
    @Override
    public final Object invoke(Object o) {
        return q80.w_2.a;
    }
}
