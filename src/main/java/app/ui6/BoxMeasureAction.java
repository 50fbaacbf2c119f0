/*
 * Measures one child under constraints rebuilt from two integer states, then reports the child's
 * own measured size as the layout size and hands placement to a BoxPlacer. Both state values are
 * first coerced into the incoming constraints. For example, a state width of 500 under a maximum
 * width of 300 becomes 300. The height state then serves as the maximum height passed to the
 * child.
 */
package app.ui6;

import app.layout.bounds.LayoutScope;
import app.layout.bounds.LazyListScope;
import app.layout.bounds.Measurable;
import app.ui7.IntState;
import collections.EmptyMap;
import functions.Function3;
import units.Constraints;
import units.ConstraintsHelper;

public final class BoxMeasureAction implements Function3 {
    public final boolean reversed;
    public final IntState widthState;
    public final IntState heightState;

    public BoxMeasureAction(boolean reversed, IntState widthState, IntState heightState) {
        this.reversed = reversed;
        this.widthState = widthState;
        this.heightState = heightState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope scope = (LayoutScope) obj;
        Measurable measurable = (Measurable) obj2;
        Constraints constraints = (Constraints) obj3;
        long j = constraints.packed;
        float f = Sizes.DEFAULT;
        int constrainWidth = ConstraintsHelper.constrainWidth(this.widthState.getIntValue(), j);
        long j2 = constraints.packed;
        int constrainHeight = ConstraintsHelper.constrainHeight(this.heightState.getIntValue(), j2);
        boolean z = this.reversed;
        // The state width replaces only one of the two width bounds, chosen by the flag.
        int minWidth = z ? constrainWidth : Constraints.minWidth(j2);
        // With reversed set, both width bounds equal the coerced state width, so the child's width
        // is fixed. Otherwise the incoming minimum and maximum width pass through unchanged.
        if (!z) {
            constrainWidth = Constraints.maxWidth(j2);
        }
        LazyListScope placeable = measurable.measure(Constraints.copy$default(constraints.packed, minWidth, constrainWidth, 0, constrainHeight, 4));
        int i = placeable.width;
        int i2 = placeable.height;
        // The layout size comes from the measured child, not from the constraints, and no
        // alignment lines are reported.
        return scope.layout(i, i2, EmptyMap.INSTANCE, new BoxPlacer(placeable));
    }
}
