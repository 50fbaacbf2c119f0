/*
 * Placement step that puts every placeable of every measured grid item at its final offset. For
 * each placeable it looks up an optional offset animation. In a lookahead pass it records the
 * target offset there; otherwise it adds the animation's current value and may stop the animation.
 * Each offset is then shifted by measureState.i, and the placeable is placed with the animation's
 * layer when one exists.
 */
package app.ui.lazygrid;

import app.layout.bounds.x1_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.compose.bindings.t0_2;

public final class PlaceItemsLambda implements f90.l_2 {
    public final ArrayList items;
    public final w_2 measureState;
    public final t0_2 scope;

    public PlaceItemsLambda(ArrayList items, w_2 measureState, t0_2 scope) {
        this.items = items;
        this.measureState = measureState;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object o) {
        x1_2.a_2 placementScope = (x1_2.a_2) o;
        ArrayList items = this.items;
        int itemCount = items.size();
        for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
            d0_2 item = (d0_2) items.get(itemIndex);
            // The lookahead flag is read from scope for each item, not once per call.
            boolean lookingAhead = this.scope.h0();
            boolean reverseLayout = item.d;
            // Integer.MIN_VALUE in item.o marks an item whose position was never set; placing it
            // is reported through i0.d_2.a.
            if (item.o == Integer.MIN_VALUE) {
                i0.d_2.a("position() should be called first");
            }

            List<x1_2> placeables = item.c;
            int placeableCount = ((Collection) placeables).size();
            for (int i = 0; i < placeableCount; i++) {
                x1_2 placeable = placeables.get(i);
                // Which placeable dimension is subtracted depends on reverseLayout.
                int minOffset = item.p - (reverseLayout ? placeable.b : placeable.a_5);
                int maxOffset = item.q;
                long offset = item.t;
                n0.t_2 animation = item.j.a(i, item.b);
                p2.b_2 layer;
                if (animation != null) {
                    if (lookingAhead) {
                        // A lookahead pass only stores the target in animation.r and places at the
                        // unanimated offset.
                        animation.r = offset;
                    } else {
                        // Uses animation.r as the base unless it equals the n0.t_2.s sentinel, in
                        // which case the current offset is used; the animation's current value is
                        // added to that base.
                        long animatedOffset = c4.m.d(!c4.m.b(animation.r, n0.t_2.s) ? animation.r : offset,
                                ((c4.m) animation.q.getValue()).a);
                        // Stop the animation when both offsets are outside the visible range
                        if (item.i(offset) <= minOffset && item.i(animatedOffset) <= minOffset
                                || item.i(offset) >= maxOffset && item.i(animatedOffset) >= maxOffset) {
                            animation.b();
                        }

                        offset = animatedOffset;
                    }

                    layer = animation.n;
                } else {
                    layer = null;
                }

                // The shift from measureState.i is applied to every placement, animated or not.
                long scrolledOffset = c4.m.d(offset, this.measureState.i);
                if (!lookingAhead && animation != null) {
                    // Only the main pass records the final placed position on the animation.
                    animation.m = scrolledOffset;
                }

                if (layer != null) {
                    x1_2.a_2.F(placementScope, placeable, scrolledOffset, layer);
                } else {
                    x1_2.a_2.C(placementScope, placeable, scrolledOffset);
                }
            }
        }

        return q80.w_2.a;
    }
}
