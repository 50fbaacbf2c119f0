/*
 * Unboxes a non-null Integer and returns a new b4.i_2 holding it; null throws.
 */
package app.ui.lambda;

import kotlin.jvm.functions.Function1;

public final class IntWrapperFactory implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        obj.getClass();
        int intValue = (Integer) obj;
        return new b4.i_2(intValue);
    }
}
