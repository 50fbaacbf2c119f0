/*
 * Places the stored placeable shifted along the scroll orientation by an offset taken from
 * state.p. It picks between two offset sources depending on scope.h0().
 */
package app.callbacks3;

import app.callbacks3.g1_2;

public final class ScrollPlaceableContent implements f90.l_2 {
    public final d3.x1_2 placeable;
    public final d3.a1_2 scope;
    public final g1_2 state;

    public ScrollPlaceableContent(d3.a1_2 scope, g1_2 state, d3.x1_2 placeable) {
        this.scope = scope;
        this.state = state;
        this.placeable = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        d3.x1_2.a_2 placementScope = (d3.x1_2.a_2) obj;
        // When h0() is true, the offset comes from state.p.e().e applied to the value of
        // state.p.h. Otherwise it comes from state.p.g().
        float offset = this.scope.h0() ? this.state.p.e().e(this.state.p.h.getValue()) : this.state.p.g();
        g1_2 state = this.state;
        f0.o1_2 orientation = state.H;
        // The flag is only set while this placeable is being placed.
        placementScope.a = true;
        // Horizontal uses the offset as x and 0 as y. Vertical uses 0 as x and the offset as y.
        // Any other orientation places at (0, 0). The offset is passed through h90.a_2.b before
        // use.
        placementScope.m(this.placeable, h90.a_2.b(orientation == f0.o1_2.Horizontal ? offset : 0.0f), h90.a_2.b(orientation != f0.o1_2.Vertical ? 0.0f : offset), 0.0f);
        placementScope.a = false;
        return q80.w_2.a;
    }
}
