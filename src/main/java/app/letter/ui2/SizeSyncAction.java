/*
 * Zero-argument action that converts two dp values to pixels with the captured density and stores
 * their difference as the collapsing state's offset limit. For example, startDp 56 and endDp 200
 * at density 2 give 400 − 112 = 288 pixels.
 */
package app.letter.ui2;

import app.lang.Unit;
import app.ui6.CollapsingState;
import app.unit.Density;

import app.functions.Function0;

public final class SizeSyncAction implements Function0 {
    public final Density density;
    public final CollapsingState widthState;
    public final float startDp;
    public final float endDp;

    public SizeSyncAction(Density density, CollapsingState collapsingState, float f, float f2) {
        this.density = density;
        this.widthState = collapsingState;
        this.startDp = f;
        this.endDp = f2;
    }

    @Override
    public final Object invoke() {
        float startPx = this.density.toPx(this.startDp);
        // The difference is end minus start, so an endDp smaller than startDp stores a negative
        // limit.
        float floatValue = this.density.toPx(this.endDp) - startPx;
        CollapsingState state = this.widthState;
        // Only write when the limit actually changes
        if (state.getOffsets().limit != floatValue) {
            state.getOffsets().limit = floatValue;
        }
        return Unit.INSTANCE;
    }
}
