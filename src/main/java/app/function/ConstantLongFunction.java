/*
 * One-argument function that ignores its input and always returns the stored long, boxed.
 */
package app.function;

public final class ConstantLongFunction implements f90.l_2 {
    public final long value;

    @Override
    public final Object invoke(Object obj) {
        return this.value;
    }

    public ConstantLongFunction(long value) {
        this.value = value;
    }
}
