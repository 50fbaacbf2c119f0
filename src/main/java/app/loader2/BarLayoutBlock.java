/*
 * Layer block run during placement. `state.distanceFraction()` sets the value given to `scope.e`
 * and decides whether `scope.t` gets the scaled `endOffset`, then `shape` is applied.
 */
package app.loader2;

import m2.h1_2;
import m2.o0_2;

public final class BarLayoutBlock implements f90.l_2 {
    public final h1_2 shape;
    public final RotatingIconList state;
    public final boolean enabled;
    public final float startOffset;
    public final float endOffset;

    public BarLayoutBlock(RotatingIconList state, boolean enabled, float startOffset, float endOffset, h1_2 shape) {
        this.state = state;
        this.enabled = enabled;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj) {
        o0_2 scope = (o0_2) obj;
        boolean visible = state.distanceFraction() > 0.0F || enabled;
        float offset = state.distanceFraction() * scope.q0(startOffset);
        // the low 32 bits of the packed size hold the height
        scope.e(offset - Float.intBitsToFloat((int) (scope.d() & 4294967295L)));
        scope.t(visible ? scope.o1(endOffset) : 0.0F);
        scope.E0(shape);
        scope.n(true);
        return q80.w_2.a;
    }
}
