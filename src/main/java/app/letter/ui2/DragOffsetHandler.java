/*
 * This gesture callback multiplies a stored scale by each zoom step and keeps the result between 1
 * and 5. It then moves a packed offset by the pan amount and clamps it to bounds that grow with
 * the scale. The scale is written first, because both bounds are computed from the value just
 * written. The centroid and rotation arguments are not used.
 */
package app.letter.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.ranges.RangesKt;
import l2.c_2;

public final class DragOffsetHandler implements Function4 {

    public final j0.z_2 boxScope;
    public final q1.s1_2 scale;
    public final q1.v1_2 offset;

    public DragOffsetHandler(
            j0.z_2 boxScope,
            q1.s1_2 scale,
            q1.v1_2 offset
    ) {
        this.boxScope = boxScope;
        this.scale = scale;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object centroid, Object pan, Object zoom, Object rotation) {
        c_2 offsetPan = (c_2) pan;
        float zoomFactor = (float) zoom;

        q1.s1_2 scale = this.scale;
        // Zoom steps multiply the scale. A scale of 2 with a step of 1.5 gives 3. A scale of 4
        // with a step of 1.5 gives 6, which is clamped to 5. Any result below 1 is raised back to
        // 1.
        scale.o(RangesKt.coerceIn(scale.getFloatValue() * zoomFactor, 1f, 5f));

        float scaleFactor = scale.getFloatValue();
        float size = c4.b_2.h(boxScope.e());
        // At scale 1 this bound is 0, which pins x to 0. At scale 3 with a size of 200 it is 400,
        // so x is kept within -200..200.
        float maxX = (scaleFactor - 1f) * size;

        float scaleFactor2 = scale.getFloatValue();
        float size2 = c4.b_2.g(boxScope.e());
        float maxY = (scaleFactor2 - 1f) * size2;

        q1.v1_2 offset = this.offset;

        // the offset keeps x in the high and y in the low 32 bits
        long offsetValue = ((c_2) offset.getValue()).a;
        // Shifting right by 32 and narrowing to int keeps only the x bits, and intBitsToFloat
        // turns them back into the float.
        float currentX = Float.intBitsToFloat((int) (offsetValue >> 32));
        long panValue = offsetPan.a;
        float panX = Float.intBitsToFloat((int) (panValue >> 32));
        float newX = currentX + panX;

        // the zoomed image may only move by half of its overflow in each direction
        float clampedX = RangesKt.coerceIn(
                newX,
                -maxX / 2,
                maxX / 2
        );

        long offsetValue2 = ((c_2) offset.getValue()).a;
        // The mask keeps the low 32 bits, which hold y.
        float currentY = Float.intBitsToFloat((int) (offsetValue2 & 0x00000000FFFFFFFFL));
        long panValue2 = offsetPan.a;
        float panY = Float.intBitsToFloat((int) (panValue2 & 0x00000000FFFFFFFFL));
        float newY = currentY + panY;

        float clampedY = RangesKt.coerceIn(
                newY,
                -maxY / 2,
                maxY / 2
        );

        int xBits = Float.floatToRawIntBits(clampedX);
        long high = (xBits & 0x00000000FFFFFFFFL) << 32;

        int yBits = Float.floatToRawIntBits(clampedY);
        // The mask matters here. Without it, a negative y would sign-extend, set every high bit
        // and overwrite x in the OR below.
        long low = (yBits & 0x00000000FFFFFFFFL);

        long combined = high | low;

        offset.setValue(new c_2(combined));

        return Unit.INSTANCE;
    }
}
