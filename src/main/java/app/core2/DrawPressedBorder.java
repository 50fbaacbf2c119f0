/*
 * Draws a brush-filled rounded shape on a draw scope, taking one of three paths from the stored
 * settings. With clipping enabled it draws the plain shape. Otherwise, when the radius's x part is
 * below the stroke width, it clips the canvas to a rectangle inset on every side, draws, and
 * restores the canvas. When the radius is at least the stroke width, it draws with a radius shrunk
 * by the stroke width, using the two colors and the shader.
 */
package app.core2;

import app.core2.s_2;
import f90.Function1;
import m2.x_2;
import drawing.canvas.c_2;
import drawing.canvas.e_2;
import drawing.canvas.i_2;
import q80.Unit;

public final class DrawPressedBorder implements Function1 {
    public final x_2 brush;
    public final boolean clipEnabled;
    public final long cornerRadius;
    public final long endColor;
    public final float inset;
    public final i_2 shader;
    public final long startColor;
    public final float strokeWidth;

    public DrawPressedBorder(boolean clipEnabled, x_2 brush, long cornerRadius, float strokeWidth, float inset, long startColor, long endColor, i_2 shader) {
        this.clipEnabled = clipEnabled;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.strokeWidth = strokeWidth;
        this.inset = inset;
        this.startColor = startColor;
        this.endColor = endColor;
        this.shader = shader;
    }

    @Override
    public final Object invoke(Object obj) {
        c_2 scope = (c_2) obj;
        scope.L1();
        long cornerRadius = this.cornerRadius;
        if (this.clipEnabled) {
            e_2.s0(scope, this.brush, 0L, 0L, cornerRadius, null, 246);
        } else {
            // the high 32 bits hold the x component of the packed radius
            float radiusX = Float.intBitsToFloat((int) (cornerRadius >> 32));
            if (radiusX < this.strokeWidth) {
                float inset = this.inset;
                // d() packs the draw size as two floats. With a high half of 100f, a low half of
                // 40f and an inset of 2, the clip rectangle runs from (2, 2) to (98, 38).
                float right = Float.intBitsToFloat((int) (scope.d() >> 32)) - inset;
                float bottom = Float.intBitsToFloat((int) (scope.d() & 0xffffffffL)) - inset;
                o2.a_2.b drawContext = scope.r1();
                // The size is saved before o() and b() change the canvas, so restoreLayer in the
                // finally block puts both back even if drawing throws.
                long previousSize = drawContext.d();
                drawContext.a().o();
                try {
                    drawContext.a.b(inset, inset, right, bottom, 0);
                    e_2.s0(scope, this.brush, 0L, 0L, cornerRadius, null, 246);
                } finally {
                    CanvasStateHelper.restoreLayer(drawContext, previousSize);
                }
            } else {
                // s_2.c derives the smaller radius from the packed corner radius and the stroke
                // width.
                long shrunkRadius = s_2.c(cornerRadius, this.strokeWidth);
                e_2.s0(scope, this.brush, this.startColor, this.endColor, shrunkRadius, this.shader, 208);
            }
        }
        return Unit.INSTANCE;
    }
}
