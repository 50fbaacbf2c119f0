/*
 * Paints a rounded rectangle in backgroundColor at the position held in offsetState. It then runs
 * a ShadowDrawer with indicatorShadowColor inside its own canvas layer.
 */
package app.letter.ui;

import android.graphics.Canvas;

import app.ui7.j4_2;

public final class TabIndicatorDraw implements f90.l_2 {
    public final long backgroundColor;
    public final j4_2 offsetState;
    public final long indicatorShadowColor;

    public TabIndicatorDraw(long backgroundColor, j4_2 offsetState, long indicatorShadowColor) {
        this.backgroundColor = backgroundColor;
        this.offsetState = offsetState;
        this.indicatorShadowColor = indicatorShadowColor;
    }

    @Override
    public final Object invoke(Object o) {
        o2.c_2 scope = (o2.c_2) o;
        // scope.o1(6) serves as an inset: it is added to the left edge, used as the top, and
        // subtracted twice from both width and height.
        float inset = scope.o1(6);
        j4_2 offsetState = this.offsetState;
        // Offsets and sizes are packed as two float bit patterns in one long
        long left = Float.floatToRawIntBits(scope.o1(((c4.h_2) offsetState.getValue()).a) + inset);
        long topLeft = Float.floatToRawIntBits(inset) & 0xffffffffL | left << 32;
        // The width is half the float in the high 32 bits of scope.d(). If scope.o1(6) gives 18
        // and the two halves hold 600 and 120, the rectangle is 264 wide and 84 tall.
        float width = Float.intBitsToFloat((int) (scope.d() >> 32));
        float divisor = 2;
        float doubleInset = inset * divisor;
        float height = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) - doubleInset;
        long indicatorWidth = Float.floatToRawIntBits(width / divisor - doubleInset);
        long size = Float.floatToRawIntBits(height) & 0xffffffffL | indicatorWidth << 32;
        float radius = 8;
        float radiusX = scope.o1(radius);
        float radiusY = scope.o1(radius);
        // The corner radius puts scope.o1(8) into both halves, with x in the high half and y in
        // the low half.
        long cornerRadius = (long) Float.floatToRawIntBits(radiusX) << 32 | Float.floatToRawIntBits(radiusY) & 0xffffffffL;
        o2.e_2.A0(scope, backgroundColor, topLeft, size, cornerRadius, null, 240);
        ShadowDrawer shadowDrawer = new ShadowDrawer(this.indicatorShadowColor, offsetState);
        Canvas canvas = m2.e_2.a(scope.r1().a());
        // saveLayer with null bounds and paint sends the shadow drawing to an offscreen layer,
        // which restoreToCount composites back onto the canvas.
        int saveLayer = canvas.saveLayer(null, null);
        shadowDrawer.invoke(scope);
        canvas.restoreToCount(saveLayer);
        return q80.w_2.a;
    }
}
