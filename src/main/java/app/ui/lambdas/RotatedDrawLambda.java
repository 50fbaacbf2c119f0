/*
 * Draws a stored path with a stored filter inside a temporary transform. It saves the draw
 * context's size and calls o() on its canvas. It applies g(angle, 0) and e(0L, 45F) to the
 * transform, draws through o2.e_2.i0, and restores afterwards.
 */
package app.ui.lambdas;

import o2.a_2$b;

public final class RotatedDrawLambda implements f90.l_2 {
    public final float angle;
    public final m2.s_2 brush;
    public final m2.q0_2 painter;

    public RotatedDrawLambda(float f11, m2.q0_2 q0_2, m2.s_2 s_2Var) {
        this.angle = f11;
        this.painter = q0_2;
        this.brush = s_2Var;
    }

    @Override
    public final Object invoke(Object obj) {
        float angle = this.angle;
        m2.q0_2 painter = this.painter;
        m2.s_2 brush = this.brush;
        o2.c_2 drawScope = (o2.c_2) obj;
        drawScope.L1();
        a_2$b drawContext = drawScope.r1();
        // The size is saved before any transform call, so it can be handed back to d0.x_2.a at the
        // end.
        long previousSize = drawContext.d();
        drawContext.a().o();
        try {
            o2.b_2 transform = drawContext.a;
            transform.g(angle, 0.0F);
            transform.e(0L, 45.0F);
            o2.e_2.i0(drawScope, painter, brush);
        } finally {
            d0.x_2.a(drawContext, previousSize);
        }
        return q80.w_2.a;
    }
}
