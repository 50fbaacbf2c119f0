/*
 * A predicate that returns true unless the given item is a q3.v_2; null also yields true.
 */
package app.ui.lambda;

import kotlin.jvm.functions.Function1;

public final class NotInstanceOfFilter implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return !((q3.c_2.a_2) obj instanceof q3.v_2);
    }
}
