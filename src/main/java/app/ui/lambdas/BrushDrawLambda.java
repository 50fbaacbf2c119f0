/*
 * Takes a cache scope, halves the width packed in it, builds an outline and a color filter from
 * the stored color, and returns cacheScope.b wrapping a RotatedDrawLambda.
 */
package app.ui.lambdas;

public final class BrushDrawLambda implements f90.l_2 {
    public final long color;

    public BrushDrawLambda(long j11) {
        this.color = j11;
    }

    @Override
    public final Object invoke(Object obj) {
        j2.g_2 cacheScope = (j2.g_2) obj;
        // The upper 32 bits of d() hold raw float bits. For example, a value of 100.0 there gives
        // halfWidth 50.0.
        float halfWidth = Float.intBitsToFloat((int) (cacheScope.a.d() >> 32)) / 2.0F;
        m2.q0_2 outline = e1.l_2.d(cacheScope, halfWidth);
        m2.s_2 colorFilter = new m2.s_2(color, 5);
        // halfWidth is passed as the first constructor argument, so it becomes the angle field of
        // RotatedDrawLambda.
        return cacheScope.b(new RotatedDrawLambda(halfWidth, outline, colorFilter));
    }
}
