/*
 * Zero-argument function that sets the captured flag holder to false and returns Unit. All three
 * branches of the kind switch take identical steps, so the result never depends on kind.
 */
package app.letter.ui;

public final class FlagClearLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final q1.v1_2 flag;

    public FlagClearLambda(q1.v1_2 flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                flag.setValue(false);
                return kotlin.Unit.INSTANCE;
            }
            case 1 -> {
                flag.setValue(false);
                return kotlin.Unit.INSTANCE;
            }
            default -> {
                flag.setValue(false);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
