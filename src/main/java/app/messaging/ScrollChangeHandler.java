/*
 * Reacts to a new measured size by storing its height in pixels as the key manager's scrollOffset.
 * It then calls SheetLayout.SheetOffset with the density, the stored height converted to pixels,
 * and that same measured height.
 */
package app.messaging;

import app.ui7.MutableState;
import base.Unit;
import functions.Function1;
import units.Density;
import units.Dp;
import units.IntSize;

public final class ScrollChangeHandler implements Function1 {
    public final Density density;
    public final KeyManager stateHolder;
    public final MutableState heightState;

    public ScrollChangeHandler(Density density, KeyManager stateHolder, MutableState mutableState) {
        this.stateHolder = stateHolder;
        this.density = density;
        this.heightState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        long j = ((IntSize) obj).packedValue;
        // The low 32 bits of the packed size hold the height.
        int i = (int) (j & 4294967295L);
        this.stateHolder.scrollOffset = i;
        SheetLayout.SheetOffset(this.density, this.stateHolder, this.density.toPx((float) ((Dp) this.heightState.getValue()).value), (int) (j & 4294967295L));
        return Unit.INSTANCE;
    }
}
