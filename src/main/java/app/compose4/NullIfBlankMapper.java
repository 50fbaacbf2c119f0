/*
 * Mode 0 unboxes and discards an Integer and returns Unit. Other modes turn a blank String into
 * null and return any other String unchanged.
 */
package app.compose4;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class NullIfBlankMapper implements Function1 {
    public final int mode;

    public NullIfBlankMapper(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object o) {
        return switch (mode) {
            case 0 -> {
                ((Integer) o).intValue();
                yield Unit.INSTANCE;
            }
            default -> {
                final String value = (String) o;
                value.getClass();
                // Blank means empty or whitespace only: "  " gives null, while " a " is returned
                // untrimmed.
                yield (StringsKt.isBlank(value) ? null : value);
            }
        };
    }
}
