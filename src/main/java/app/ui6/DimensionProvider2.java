/*
 * Computes o1 of the captured float on the c4.d_2 each time it is invoked; the constructor takes
 * the float first and the c4.d_2 second.
 */
package app.ui6;

import kotlin.jvm.functions.Function0;

public final class DimensionProvider2 implements Function0 {
    public final c4.d_2 density;
    public final float value;

    public DimensionProvider2(float value, c4.d_2 density) {
        this.density = density;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return this.density.o1(this.value);
    }
}
