/*
 * Packs a Vector2 into a DpPair for kind 0; every other kind returns Unit.
 */
package app.animation;

import functions.Function1;
import kotlin.Unit;
import unit.DpPair;

public final /* synthetic */ class PairPacker implements Function1 {
    public final /* synthetic */ int kind;

    public /* synthetic */ PairPacker(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Vector2 it = (Vector2) obj;
                float x = it.x;
                float y = it.y;
                // The mask keeps y in the low half: x 1.0 and y -1.0 give 0x3F800000BF800000.
                return new DpPair((((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L));
            default:
                return Unit.INSTANCE;
        }
    }
}
