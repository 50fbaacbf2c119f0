/*
 * Zero-argument function that writes false to the captured flag holder and returns Unit. Kind 0
 * and every other kind do the same thing, so kind has no effect.
 */
package app.letter.ui;

public final class FlagResetLambda implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final q1.v1_2 flag;

    public FlagResetLambda(q1.v1_2 flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                flag.setValue(false);
                return kotlin.Unit.INSTANCE;
            default:
                flag.setValue(false);
                return kotlin.Unit.INSTANCE;
        }
    }
}
