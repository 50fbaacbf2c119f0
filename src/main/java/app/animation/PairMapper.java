/*
 * Maps by kind: 0 packs a Vector2 into a PackedSize, 1 wraps a map in an ItemHolder, and other
 * kinds return Unit.
 */
package app.animation;

import app.compose.internal.ItemHolder;
import functions.Function1;
import geometry.PackedSize;
import java.util.Map;
import kotlin.Unit;

public final /* synthetic */ class PairMapper implements Function1 {
    public final /* synthetic */ int kind;

    public /* synthetic */ PairMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Vector2 it = (Vector2) obj;
                float x = it.x;
                float y = it.y;
                // x goes into the high 32 bits and y into the low 32; masking y's bits stops a
                // negative y from sign-extending over x.
                return new PackedSize((((long) Float.floatToRawIntBits(x)) << 32) | (((long) Float.floatToRawIntBits(y)) & 4294967295L));
            case 1:
                Map map = (Map) obj;
                return new ItemHolder(map);
            default:
                return Unit.INSTANCE;
        }
    }
}
