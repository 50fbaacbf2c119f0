/*
 * Builds an IntOffset for the sheet from a density, using the key manager's anchors and the stored
 * height state.
 */
package app.messaging;

import app.ui7.MutableState;
import functions.Function1;
import units.Density;
import units.Dp;
import units.IntOffset;

public final class IntrinsicSizeLambda implements Function1 {
    public final KeyManager stateHolder;
    public final MutableState heightState;

    public IntrinsicSizeLambda(KeyManager stateHolder, MutableState mutableState) {
        this.stateHolder = stateHolder;
        this.heightState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        Density drawWithContent = (Density) obj;
        KeyManager keyManager = this.stateHolder;
        // x is zero, y is the current sheet offset or else the stored height.
        long packed = (long) 0 << 32
                | 0xffffffffL & (!Float.isNaN(keyManager.anchors.offset.getFloatValue()) ? (int) keyManager.anchors.currentOffset() : drawWithContent.roundToPx(((Dp) this.heightState.getValue()).value));
        // The packed long carries x in the high 32 bits and y in the low ones. Masking y with
        // 0xffffffff keeps a negative offset from spilling into x, so a y of -5 still leaves x at
        // 0.
        return new IntOffset(packed);
    }
}
