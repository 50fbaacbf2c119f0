/*
 * Ignores the saver argument and returns field a of the given q3.g2_2 value.
 */
package app.ui.lambda;

import kotlin.jvm.functions.Function2;

public final class ExtractFieldAccessor implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.e0_2 saver = (c2.e0_2) obj;
        return ((q3.g2_2) obj2).a;
    }
}
