/*
 * Draws one rounded rectangle on the draw scope passed to invoke. The rectangle sits at x equal to
 * the float in offsetState and y 0, is sized from the two 32-bit halves of d(), and uses o1(8) for
 * both corner radii. The state is read on each call, so every draw uses its current value.
 */
package app.ui3;

import m2.d0_2;

import app.ui7.j4_2;

import q80.w_2;

public final class DividerDrawer implements f90.l_2 {
    public final j4_2 offsetState;

    public DividerDrawer(j4_2 offsetState) {
        this.offsetState = offsetState;
    }

    @Override // f90.l_2
    public final Object invoke(Object obj) {
        o2.c_2 drawScope = (o2.c_2)obj;
        drawScope.L1();
        // Two floats are packed into one long: the first in the high 32 bits, the second in the low 32 bits
        long offsetBits = Float.floatToRawIntBits(drawScope.o1(((c4.h_2)this.offsetState.getValue()).a));
        long topLeft = Float.floatToRawIntBits(0.0f) & 0xFFFFFFFFL | offsetBits << 32;
        // Only the high half of d() is halved, so a packed width of 400 and height of 48 give a
        // rectangle 200 by 48.
        float halfWidth = Float.intBitsToFloat((int)(drawScope.d() >> 32)) / 2;
        float height = Float.intBitsToFloat((int)(drawScope.d() & 0xFFFFFFFFL));
        long halfWidthBits = Float.floatToRawIntBits(halfWidth);
        long size = Float.floatToRawIntBits(height) & 0xFFFFFFFFL | halfWidthBits << 32;
        long color = d0_2.f;
        float cornerRadius = 8;
        float cornerRadiusX = drawScope.o1(cornerRadius);
        float cornerRadiusY = drawScope.o1(cornerRadius);
        long cornerRadiusXBits = Float.floatToRawIntBits(cornerRadiusX);
        o2.e_2.A0(drawScope, color, topLeft, size, 0xFFFFFFFFL & Float.floatToRawIntBits(cornerRadiusY) | cornerRadiusXBits << 32, null, 112);
        return w_2.a;
    }
}
