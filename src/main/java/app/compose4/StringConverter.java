/*
 * Kinds 0 and 1 reject a null or non-String argument and return q80.w_2.a. Any other kind builds a
 * new String from a char array.
 */
package app.compose4;

public final class StringConverter implements f90.l_2 {
    public final int kind;

    public StringConverter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object param) {
        switch (this.kind) {
            case 0:
                ((String) param).getClass();
                return q80.w_2.a;
            case 1:
                ((String) param).getClass();
                return q80.w_2.a;
            default:
                // A null array throws a NullPointerException at chars.getClass() before any String
                // is built.
                char[] chars = (char[]) param;
                chars.getClass();
                return new String(chars);
        }
    }
}
