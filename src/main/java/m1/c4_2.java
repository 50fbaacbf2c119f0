/*
 * Returns a, boxed, for any Integer argument and ignores the argument's value, though a null or
 * non-Integer argument throws on unboxing.
 */
package m1;

import kotlin.jvm.functions.Function1;

public final class c4_2 implements Function1 {
    public final int a;

    public c4_2(int a) {
        this.a = a;
    }

    @Override
    public final Object invoke(Object arg1) {
        ((Integer) arg1).intValue();
        return a;
    }
}
