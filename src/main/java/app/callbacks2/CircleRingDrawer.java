/*
 * Reads the canvas size from scope, derives a centre and a ring radius of 30% of the shorter side,
 * then draws the ring and six straight segments in one colour and stroke width. Each point is
 * packed into a long with x's float bits high and y's low, the same layout the size is unpacked
 * from. For a 200 by 100 canvas the centre is (100, 50) and the radius 30.
 */
package app.callbacks2;

/** Draws a ring in the centre with two horizontal lines out to each side edge and one vertical
 * line out to the top and bottom edges. */
public final class CircleRingDrawer implements f90.l_2 {

    @Override
    public final Object invoke(Object value) {
        o2.e_2 scope = (o2.e_2) value;

        scope.getClass();
        long widthSize = scope.d();
        // Width is the float whose bits are the high 32 bits of the packed size; height comes from
        // the low 32 bits.
        int widthBits = (int) (widthSize >> 32);
        float width = Float.intBitsToFloat(widthBits);
        long heightSize = scope.d();
        float height = Float.intBitsToFloat((int) (heightSize & 4294967295L));
        float centerX = width / 2;
        float centerY = height / 2;
        float radius = Math.min(width, height) * 0.3F;
        long color = m2.d0_2.b(m2.d0_2.b, 0.22F);
        float floatAcc = 1.2F;
        float strokeWidth = scope.o1(floatAcc);

        // The mask zero-extends y's bits; without it a negative y would sign-extend and overwrite
        // x in the high half.
        long center = (long)Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 4294967295L;

        // The ring's o2.i_2 is built from the same strokeWidth as the lines, so ring and lines
        // share one thickness.
        o2.e_2.D(scope, color, radius, center, new o2.i_2(strokeWidth, 0.0F, 0, 0, null, 30), 0, 104);

        // Half the radius, not half the stroke: the side lines sit radius/2 above and below the
        // centre, at y 35 and 65 in the 200 by 100 example.
        float strokeHalf = radius * 0.5F;

        float topArcStartX = 0.0F;
        float top = centerY - strokeHalf;
        long centerToTopStart = (long)Float.floatToRawIntBits(topArcStartX) << 32 | Float.floatToRawIntBits(top) & 4294967295L;
        // Left segments stop at the ring's left edge, x 70 in the example, and right ones start at
        // its right edge, x 130, so they meet the ring without crossing it.
        float topArcEndX = centerX - radius;
        long centerToTopEnd = (long)Float.floatToRawIntBits(topArcEndX) << 32 | Float.floatToRawIntBits(top) & 4294967295L;

        o2.e_2.S(scope, color, centerToTopStart, centerToTopEnd, strokeWidth, 0, 496);
        float bottomEdge = centerY + strokeHalf;
        long bottomStart = (long)Float.floatToRawIntBits(topArcStartX) << 32 | Float.floatToRawIntBits(bottomEdge) & 4294967295L;
        long bottomEnd = (long)Float.floatToRawIntBits(topArcEndX) << 32 | Float.floatToRawIntBits(bottomEdge) & 4294967295L;

        o2.e_2.S(scope, color, bottomStart, bottomEnd, strokeWidth, 0, 496);

        float rightArcStartX = centerX + radius;
        long upperRightStart = (long)Float.floatToRawIntBits(rightArcStartX) << 32 | Float.floatToRawIntBits(top) & 4294967295L;
        float rightEdge = width;

        long rightStart = (long)Float.floatToRawIntBits(rightEdge) << 32 | Float.floatToRawIntBits(top) & 4294967295L;

        o2.e_2.S(scope, color, upperRightStart, rightStart, strokeWidth, 0, 496);

        long lowerRightStart = (long)Float.floatToRawIntBits(rightArcStartX) << 32 | Float.floatToRawIntBits(bottomEdge) & 4294967295L;
        long rightEnd = (long)Float.floatToRawIntBits(rightEdge) << 32 | Float.floatToRawIntBits(bottomEdge) & 4294967295L;

        o2.e_2.S(scope, color, lowerRightStart, rightEnd, strokeWidth, 0, 496);
        float topMaxY = 0.0F;
        long verticalTopStart = (long)Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(topMaxY) & 4294967295L;

        // Vertical segments stop at the ring's top and bottom, y 20 and 80 in the example.
        long verticalTopEnd = (long)Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY - radius) & 4294967295L;

        o2.e_2.S(scope, color, verticalTopStart, verticalTopEnd, strokeWidth, 0, 496);

        long verticalBottomStart = (long)Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY + radius) & 4294967295L;

        long verticalBottomEnd = (long)Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
        o2.e_2.S(scope, color, verticalBottomStart, verticalBottomEnd, strokeWidth, 0, 496);
        return q80.w_2.a;
    }
}
