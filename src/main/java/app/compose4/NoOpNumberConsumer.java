/*
 * Mode 0 unboxes an Integer and every other mode unboxes a Long; the value is discarded and Unit
 * is returned. An Integer in a nonzero mode, or a Long in mode 0, throws ClassCastException.
 */
package app.compose4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoOpNumberConsumer implements Function1 {
    public final int mode;

    public NoOpNumberConsumer(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object o) {
        return switch (mode) {
            case 0 -> {
                ((Integer)o).intValue();
                yield Unit.INSTANCE;
            }
            default -> {
                ((Long)o).longValue();
                yield Unit.INSTANCE;
            }
        };
    }
}
