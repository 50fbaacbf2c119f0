/*
 * Unboxes a non-null Integer and returns a new b4.f_2.c_2; null throws.
 */
package app.ui.lambda;

import kotlin.jvm.functions.Function1;

public final class IntToValueWrapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        obj.getClass();
        int intValue = (Integer) obj;
        return new b4.f_2.c_2(intValue);
    }
}
