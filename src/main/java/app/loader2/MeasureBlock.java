/*
 * Placement step created by `PlaceholderPainter`. Each run wraps the captured state, flag, offsets
 * and shape in a new `BarLayoutBlock` and places the measured placeable at 0, 0 through
 * `x1_2.a_2.H`, passing that block along.
 */
package app.loader2;

import app.layout.bounds.x1_2;

import m2.h1_2;

public final class MeasureBlock implements f90.l_2 {

    public final float startOffset;
    public final float endOffset;
    public final x1_2 placeable;
    public final RotatingIconList state;
    public final boolean enabled;
    public final h1_2 shape;

    public MeasureBlock(x1_2 placeable, RotatingIconList state, boolean enabled, float startOffset, float endOffset, h1_2 shape) {
        this.placeable = placeable;
        this.state = state;
        this.enabled = enabled;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj) {
        x1_2.a_2 placementScope = (x1_2.a_2) obj;
        // The block reads `distanceFraction` only when it runs, not here.
        BarLayoutBlock barLayoutBlock = new BarLayoutBlock(state, enabled, startOffset, endOffset, shape);
        x1_2.a_2.H(placementScope, placeable, 0, 0, barLayoutBlock, 4);
        return q80.w_2.a;
    }
}
