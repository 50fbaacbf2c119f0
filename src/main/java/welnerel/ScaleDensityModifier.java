/*
 * Applies two state values to a layer scope. The first is passed to c as read, and the second
 * multiplies the scope's own density before going to e.
 */
package welnerel;

import app.ui7.j4_2;

public final class ScaleDensityModifier implements f90.l_2 {
    public final j4_2 scaleState;
    public final j4_2 densityState;

    public ScaleDensityModifier(j4_2 state, j4_2 state2) {
        this.scaleState = state;
        this.densityState = state2;
    }

    @Override
    public Object invoke(Object p1) {
        m2.o0_2 layerScope = (m2.o0_2) p1;
        layerScope.c(((Number) this.scaleState.getValue()).floatValue());
        float f = ((Number) this.densityState.getValue()).floatValue();
        // With a density of 2 and a density state of 1.5, e receives 3.
        layerScope.e(layerScope.getDensity() * f);
        return q80.w_2.a;
    }
}
