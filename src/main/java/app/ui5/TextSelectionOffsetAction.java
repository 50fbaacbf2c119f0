/*
 * Computes a point over the active selection handle's text line. It takes the position from
 * SelectionManager.i(), picks the handle's text offset, finds the line holding that offset and
 * clamps x to the line's horizontal extent. The result packs that x with the line's vertical
 * middle into an l2.c_2. If the position, text, handle, text field state or layout is missing, it
 * returns the no-position value.
 */
package app.ui5;

public final class TextSelectionOffsetAction implements f90.a_2 {
    public final SelectionManager owner;
    public final q1.v1_2 offsetState;

    public TextSelectionOffsetAction(SelectionManager owner, q1.v1_2 offsetState) {
        this.owner = owner;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke() {
        // 9205357640488583168L packs two NaN floats and stands for "no position".
        c4.p_2 size = (c4.p_2) this.offsetState.getValue();
        // offsetState packs an integer pair; only the upper half and the all-zero check are used
        // below.
        long packedSize = size.a;
        SelectionManager selectionManager = this.owner;
        l2.c_2 position = selectionManager.i();
        if (position == null) {
            return new l2.c_2(9205357640488583168L);
        }
        long packedPosition = position.a;
        q3.c_2 text = selectionManager.m();
        if (text == null) {
            return new l2.c_2(9205357640488583168L);
        }
        if (text.b.length() == 0) {
            return new l2.c_2(9205357640488583168L);
        }
        t0.i1_2 handle = (t0.i1_2) selectionManager.r.getValue();
        // The handle's ordinal is mapped through the switch table, and a null handle maps to -1.
        int offset = handle == null ? -1 : e1.n4_2.c_2.$SwitchMap$t0$i1_2[handle.ordinal()];
        if (offset == -1) {
            return new l2.c_2(9205357640488583168L);
        }
        // Results 1 and 2 take the upper 32 bits of the selection, 3 takes the lower 32 bits, and
        // any other value calls gc.m.b() and returns null.
        if (offset == 1 || offset == 2) {
            long selection = selectionManager.n().b;
            int constant = q3.c2_2.c;
            offset = (int) (selection >> 32);
        } else {
            if (offset != 3) {
                gc.m.b();
                return null;
            }
            long selection = selectionManager.n().b;
            int constant = q3.c2_2.c;
            offset = (int) (selection & 4294967295L);
        }
        t0.z1_2 textFieldState = selectionManager.d;
        if (textFieldState == null) {
            return new l2.c_2(9205357640488583168L);
        }
        t0.o3_2 layoutProxy = textFieldState.d();
        if (layoutProxy == null) {
            return new l2.c_2(9205357640488583168L);
        }
        t0.z1_2 textFieldState2 = selectionManager.d;
        if (textFieldState2 == null) {
            return new l2.c_2(9205357640488583168L);
        }
        q3.c_2 textInputEvent = textFieldState2.a.a;
        if (textInputEvent == null) {
            return new l2.c_2(9205357640488583168L);
        }
        // The offset is mapped through b.b and then clamped to 0..text length; for example, a
        // mapped 12 on a 10-character text becomes 10.
        int clampedOffset = l90.l_2.g(selectionManager.b.b(offset), 0, textInputEvent.b.length());
        float positionX = Float.intBitsToFloat((int) (layoutProxy.d(packedPosition) >> 32));
        q3.y1_2 layoutResult = layoutProxy.a;
        q3.o_2 paragraphs = layoutResult.b;
        int line = paragraphs.d(clampedOffset);
        float lineLeft = layoutResult.g(line);
        float lineRight = layoutResult.h(line);
        // Taking min and max keeps the clamp range valid when g returns a value larger than h.
        float min = Math.min(lineLeft, lineRight);
        float max = Math.max(lineLeft, lineRight);
        float clampedX = l90.l_2.f(positionX, min, max);
        // A point is returned when the size is zero or the position is within half the width of
        // the clamped x. For example, width 40, positionX 115 and a line spanning 0..100 give a
        // distance of 15, which is not above 20, so x becomes 100.
        if (c4.p_2.b(packedSize, 0L) || !(Math.abs(positionX - clampedX) > ((int) (packedSize >> 32)) / 2)) {
            float lineTop = paragraphs.f(line);
            // y is the midpoint between lineTop and paragraphs.b(line); for example, 20 and 40
            // give 30.
            return new l2.c_2(((long) Float.floatToRawIntBits(clampedX) << 32) | (Float.floatToRawIntBits(((paragraphs.b(line) - lineTop) / 2) + lineTop) & 4294967295L));
        }
        // Reached when the position lies more than half the width outside the line.
        return new l2.c_2(9205357640488583168L);
    }
}
