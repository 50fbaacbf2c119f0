/*
 * Accepts a String and returns Unit; a null or non-String argument throws instead.
 */
package app.ui8;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AutocompleteItemViewHolder implements Function1 {
    @Override
    public final Object invoke(Object unused) {
        ((String) unused).getClass();
        return Unit.INSTANCE;
    }
}
