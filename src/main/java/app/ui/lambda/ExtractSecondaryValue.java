/*
 * Returns field a of the given b4.f_2.b_2 value; the saver argument is not read.
 */
package app.ui.lambda;

import kotlin.jvm.functions.Function2;

public final class ExtractSecondaryValue implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        c2.e0_2 saver = (c2.e0_2) obj;
        return ((b4.f_2.b_2) obj2).a;
    }
}
