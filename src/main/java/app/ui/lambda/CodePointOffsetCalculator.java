/*
 * A one-argument lambda whose behavior depends on kind. Kind 0 wraps a String in q3.f2_2. Any
 * other kind takes an e1.a4_2 value with text g.b and a packed long range in f. It finds where the
 * code point or emoji before the range end starts, and returns a v3.j_2 holding the distance back
 * to it, or null when there is nothing before the end.
 */
package app.ui.lambda;

import kotlin.jvm.functions.Function1;

public final class CodePointOffsetCalculator implements Function1 {
    public final int kind;

    public CodePointOffsetCalculator(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        String str = null;
        Object obj2 = null;
        switch (i) {
            case 0:
                if (obj != null) {
                    str = (String) obj;
                    obj2 = str;
                }
                obj2.getClass();
                return new q3.f2_2(str);
            default:
                e1.m layout = (e1.a4_2) obj;
                String text = layout.g.b;
                long range = layout.f;
                int ignored = q3.c2_2.c;
                // The end position is the low 32 bits of the packed range; for example, range
                // 0x0000000300000007 gives end 7.
                int end = (int) (range & 0xffffffffL);
                // Offset of the code point that precedes the end position.
                int offset;
                if (end > 0) {
                    // When r5.a_2.d returns an emoji2 object, its b result is tried first; a
                    // negative result falls back to Character.offsetByCodePoints.
                    androidx.emoji2.text.c_2 emoji = r5.a_2.d();
                    if (emoji == null) {
                        if (end > 0) {
                            // Steps back one whole code point, so a surrogate pair counts once: in
                            // "a😀" with end 3, the offset is 1.
                            offset = Character.offsetByCodePoints(text, end, -1);
                        } else {
                            offset = -1;
                        }
                    } else {
                        offset = emoji.b(text, end - 1);
                        if (offset < 0) {
                            if (end > 0) {
                                offset = Character.offsetByCodePoints(text, end, -1);
                            } else {
                                offset = -1;
                            }
                        }
                    }
                } else {
                    offset = -1;
                }
                if (offset != -1) {
                    // The length spans from offset to end; for the example above, 3 - 1 = 2.
                    int length = (int) (layout.f & 0xffffffffL) - offset;
                    obj2 = new v3.j_2(length, 0);
                }
                // obj2 is still null when offset is -1, so end 0 returns null.
                return obj2;
        }
    }
}
