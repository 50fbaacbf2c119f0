/*
 * Returns Unit for a String argument; null or any other type throws.
 */
package app.ui8;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RotatingIconList implements Function1 {
    @Override
    public final Object invoke(Object unused) {
        ((String) unused).getClass();
        return Unit.INSTANCE;
    }
}
