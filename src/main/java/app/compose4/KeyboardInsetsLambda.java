/*
 * Mode 0 throws on a null or non-String argument and otherwise ignores it. Any other mode ignores
 * an argument of any type. Both modes return Unit.
 */
package app.compose4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyboardInsetsLambda implements Function1 {
    public final int mode;

    public KeyboardInsetsLambda(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object o) {
        return switch (mode) {
            case 0 -> {
                ((String)o).getClass();
                yield Unit.INSTANCE;
            }
            default -> Unit.INSTANCE;
        };
    }
}
