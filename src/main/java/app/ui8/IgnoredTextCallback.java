/*
 * Returns Unit for any String; null throws NullPointerException and a non-String throws
 * ClassCastException.
 */
package app.ui8;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IgnoredTextCallback implements Function1 {
    @Override
    public final Object invoke(Object unused) {
        ((String) unused).getClass();
        return Unit.INSTANCE;
    }
}
