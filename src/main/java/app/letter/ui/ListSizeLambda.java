/*
 * Zero-argument function that acts on source according to kind. Kind 0 runs source as a Function0
 * and returns Unit. Kind 1 returns the Boolean held in a state holder. Any other kind returns the
 * list's size as an Integer.
 */
package app.letter.ui;

public final class ListSizeLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object source;

    public ListSizeLambda(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                ((kotlin.jvm.functions.Function0) source).invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 1 -> {
                Boolean value = (Boolean) ((q1.v1_2) source).getValue();
                // booleanValue throws NullPointerException if the holder contains null, before
                // anything is returned.
                value.booleanValue();
                return value;
            }
            default -> {
                return ((java.util.List<?>) source).size();
            }
        }
    }
}
