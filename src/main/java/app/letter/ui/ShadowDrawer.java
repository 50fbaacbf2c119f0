/*
 * Draws a rounded rectangle in shadowColor. It starts at the horizontal offset read from
 * offsetState, at y 0, and covers half the drawing width and the full height. Each of its 8-unit
 * corner radii goes through scope.o1, as does the offset.
 */
package app.letter.ui;

import f90.Function1;

import app.ui7.State;

import q80.Unit;

public final class ShadowDrawer implements Function1 {
    public final long shadowColor;
    public final State offsetState;

    public ShadowDrawer(long shadowColor, State offsetState) {
        this.shadowColor = shadowColor;
        this.offsetState = offsetState;
    }

    @Override
    public final Object invoke(Object obj) {
        o2.c_2 scope = (o2.c_2) obj;
        scope.getClass();
        // scope.L1() is called before any size or offset is read.
        scope.L1();
        // Offsets, sizes and corner radii are two floats packed into one long (x in the high bits)
        long offsetX = Float.floatToRawIntBits(scope.o1(((c4.h_2) this.offsetState.getValue()).a));
        // topLeft packs the offset as x in the high bits and 0 as y in the low bits. The low half
        // is masked so sign bits from the y float cannot spill into x.
        long topLeft = Float.floatToRawIntBits(0.0F) & 0xffffffffL | offsetX << 32;
        // scope.d() carries width in the high 32 bits and height in the low 32. A 300 by 40 area
        // gives halfWidth 150 and height 40.
        float halfWidth = Float.intBitsToFloat((int) (scope.d() >> 32)) / 2;
        float height = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL));
        long halfWidthBits = Float.floatToRawIntBits(halfWidth);
        long size = Float.floatToRawIntBits(height) & 0xffffffffL | halfWidthBits << 32;
        float radius = 8;
        float radiusX = scope.o1(radius);
        float radiusY = scope.o1(radius);
        // Both radii come from the same value, so each corner is circular rather than elliptical.
        long cornerRadius = (long) Float.floatToRawIntBits(radiusX) << 32 | 0xffffffffL & Float.floatToRawIntBits(radiusY);
        o2.e_2.A0(scope, this.shadowColor, topLeft, size, cornerRadius, null, 112);
        return Unit.INSTANCE;
    }
}
