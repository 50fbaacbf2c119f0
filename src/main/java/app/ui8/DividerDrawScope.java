package app.ui8;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DividerDrawScope implements Function1 {
    public final float strokeWidth;
    public final long color;

    /**
     * The constructor takes color first and stroke width second, the reverse of the field order.
     */
    public DividerDrawScope(long j, float f) {
        this.strokeWidth = f;
        this.color = j;
    }

    @Override
    public final Object invoke(Object obj) {
        o2.e_2 drawScope = (o2.e_2) obj;
        float width = Float.intBitsToFloat((int) (drawScope.d() >> 32));
        float height = Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL));
        // For example, height 10 with stroke width 2 gives a line from (0, 9) to (width, 9).
        float strokeWidth = this.strokeWidth;
        // Line along the bottom edge, inset by half the stroke width.
        float y = height - strokeWidth / 2;
        // Offsets are packed as x and y float bits in one long.
        long start = (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        // The 0xffffffffL mask keeps y in the low half. Without it, a negative int would
        // sign-extend and overwrite x.
        long end = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        o2.e_2.S(drawScope, this.color, start, end, strokeWidth, 0, 496);
        return Unit.INSTANCE;
    }
}
