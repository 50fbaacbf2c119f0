package app.ui5;

import kotlin.jvm.functions.Function1;

public final class OffsetMapper implements Function1 {
    @Override
    public final Object invoke(final Object o) {
        final b0.q_2 vector = (b0.q_2)o;
        final float x = vector.a;
        final float y = vector.b;
        // x goes into the high 32 bits, y into the low 32 bits
        final long packed = (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        // Masking y keeps a negative y from sign-extending over x. Example: 1.0f and 2.0f pack to
        // 0x3F80000040000000.
        return new l2.c_2(packed);
    }
}
