/*
 * Throws on a null or non-String argument, otherwise returns q80.w_2.a.
 */
package app.compose4;

public final class NullCheckStringAction implements f90.l_2 {
    @Override
    public final Object invoke(Object param) {
        ((String) param).getClass();
        return q80.w_2.a;
    }
}
