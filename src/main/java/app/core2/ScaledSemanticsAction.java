/*
 * Sets a semantics property on the given receiver. The property is an n3.k_2 built from the value
 * mapped by l90.l_2.i with the range, the index and the range itself.
 */
package app.core2;

public final class ScaledSemanticsAction implements f90.l_2 {
    public final float value;
    public final l90.c_2 converter;
    public final int index;

    public ScaledSemanticsAction(float f, int i, l90.c_2 range) {
        this.value = f;
        this.converter = range;
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj) {
        l90.c_2 range = this.converter;
        n3.f0_2.f((n3.i0_2) obj, new n3.k_2(((Number) l90.l_2.i(this.value, range)).floatValue(), this.index, range));
        return q80.w_2.a;
    }
}
