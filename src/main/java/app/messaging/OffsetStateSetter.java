/*
 * Records a measured size's height, converted from pixels to dp with the held density, into the
 * shared height state; the width is ignored.
 */
package app.messaging;

import app.ui7.MutableState;
import base.Unit;
import functions.Function1;
import units.Density;
import units.Dp;
import units.IntSize;

public final class OffsetStateSetter implements Function1 {
    public final Density density;
    public final MutableState heightState;

    public OffsetStateSetter(Density density, MutableState mutableState) {
        this.density = density;
        this.heightState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        // For example, a height of 300px at density 2 stores 150dp.
        long j = ((IntSize) obj).packedValue;
        // The height is kept in the low 32 bits of the packed size.
        this.heightState.setValue(new Dp(this.density.toDp((int) (j & 4294967295L))));
        return Unit.INSTANCE;
    }
}
