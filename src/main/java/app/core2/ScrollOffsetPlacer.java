/*
 * Places a child, when invoked with a placement scope, at an offset taken from the scroll state.
 * The stored scroll value is clamped to the range 0 to maxOffset. It is then negated, or shifted
 * by maxOffset when G is set. The result goes to x, or to y when H is set.
 */
package app.core2;

import app.core2.t2_2;

public final class ScrollOffsetPlacer implements f90.l_2 {
    public final t2_2 state;
    public final int maxOffset;
    public final d3.x1_2 placeable;

    public ScrollOffsetPlacer(t2_2 state, int i, d3.x1_2 placeable) {
        this.state = state;
        this.maxOffset = i;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object p1) {
        d3.x1_2.a_2 lazyListScope = (d3.x1_2.a_2) p1;
        // clamp the scroll position to [0, maxOffset]
        int i = this.state.p.a.getIntValue();
        if (i < 0) {
            i = 0;
        }
        int i2 = this.maxOffset;
        if (i > i2) {
            i = i2;
        }
        t2_2 scrollState = this.state;
        // Example: a value of 30 with maxOffset 100 gives -30 normally, or 30 - 100 = -70 when G
        // is set.
        int i3 = scrollState.G ? i - i2 : -i;
        int i4 = scrollState.H ? 0 : i3;
        if (!scrollState.H) {
            i3 = 0;
        }
        // The scope's a flag is true only around this placement call and is reset right after.
        lazyListScope.a = true;
        d3.x1_2.a_2.A(lazyListScope, this.placeable, i4, i3);
        q80.w_2 unit = q80.w_2.a;
        lazyListScope.a = false;
        return q80.w_2.a;
    }
}
