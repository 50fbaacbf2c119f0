/*
 * Measure step that measures the child once with the value in `obj3`. It reports a layout whose
 * width and height are taken unchanged from the resulting placeable. Placement goes to a
 * `MeasureBlock`, which carries the state, flag, offsets and shape on to `BarLayoutBlock`.
 */
package app.loader2;

import app.layout.bounds.a1_2;
import app.layout.bounds.x0_2;
import app.layout.bounds.x1_2;

import m2.h1_2;

public final class PlaceholderPainter implements f90.q_2 {

    public final float startOffset;
    public final float endOffset;
    public final RotatingIconList state;
    public final boolean enabled;
    public final h1_2 shape;

    public PlaceholderPainter(RotatingIconList state, boolean enabled, float startOffset, float endOffset, h1_2 shape) {
        this.state = state;
        this.enabled = enabled;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        a1_2 measureScope = (a1_2) obj;
        x0_2 measurable = (x0_2) obj2;
        x1_2 placeable = measurable.b0(((c4.b_2) obj3).a);
        int width = placeable.a_5;
        int height = placeable.b;
        MeasureBlock placement = new MeasureBlock(placeable, state, enabled, startOffset, endOffset, shape);
        return measureScope.P(width, height, r80.w_2.a, placement);
    }
}
