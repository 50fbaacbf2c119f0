/*
 * Turns the current fraction into an arc. It derives `adjusted`, `danceFactor` and start and end
 * angles, draws an arc inside a square centred on the point from `cn_2.c(drawScope.d())`, then
 * lets `LoaderRenderers.drawArrow` draw with the same square, `startTime` and brush value.
 */
package app.loader2;

import com.google.android.recaptcha.internal.cn_2;

import m2.y0_2;

import app.callbacks3.j1_2;

import o2.a_2$b;

import app.ui7.j4_2;

public final class ShimmerDrawer implements f90.l_2 {

    public final long startTime;
    public final j1_2 fraction;
    public final j4_2 brush;
    public final y0_2 layer;

    public ShimmerDrawer(j1_2 fraction, j4_2 brush, long startTime, y0_2 layer) {
        this.fraction = fraction;
        this.brush = brush;
        this.startTime = startTime;
        this.layer = layer;
    }

    @Override
    public final Object invoke(Object obj) {
        long startTime2 = startTime;
        y0_2 layerBrush = layer;
        o2.e_2 drawScope = (o2.e_2) obj;
        float fractionValue = fraction.invoke();
        // `adjusted` maps fractions 0.4 to 1.0 onto 0 to 1 and is 0 below 0.4; e.g. 0.7 gives 0.3
        // * 5 / 3 = 0.5.
        float adjusted = Math.max(Math.min(1.0F, fractionValue) - 0.4f, 0.0F) * 5 / 3;
        float ampModulation = l90.l_2.f(Math.abs(fractionValue) - 1.0F, 0.0f, 2.0f);
        float danceFactor = (adjusted * 0.4f - 0.25f + (ampModulation - (float) Math.pow(ampModulation, 2) / 4)) * 0.5f;
        // angles in degrees
        float startAngle = danceFactor * 360;
        // The sweep is always `adjusted` * 288, since `danceFactor` cancels out. With `adjusted`
        // 0.5 and `ampModulation` 0, `danceFactor` is -0.025, giving angles -9 and 135 and a sweep
        // of 144.
        float endAngle = (adjusted * 0.8f + danceFactor) * 360;

        ShimmerArgs args = new ShimmerArgs(danceFactor, startAngle, endAngle, Math.min(1.0F, adjusted));
        float brushValue = ((Number) brush.getValue()).floatValue();
        long originalSize = drawScope.y1();
        a_2$b drawContext = drawScope.r1();
        long drawSize = drawContext.d();
        // This call is paired with `d0.x_2.a` in `finally`, which gets the `drawSize` read just
        // above, so that call runs even if drawing throws.
        drawContext.a().o();
        try {
            drawContext.a.e(originalSize, danceFactor);
            float halfStroke = drawScope.o1(LoaderRenderers.arcRadius);
            float strokeWidth = drawScope.o1(LoaderRenderers.strokeWidth);
            // Half side of the square: the scaled `arcRadius` value plus half of the scaled stroke
            // width.
            float totalWidth = halfStroke + strokeWidth / 2.0F;
            long center = cn_2.c(drawScope.d());
            // `center` packs x in the high 32 bits and y in the low 32, each as a float's bit
            // pattern.
            float centerX = Float.intBitsToFloat(((int) (center >> 32)));
            float centerY = Float.intBitsToFloat(((int) (center & 4294967295L)));
            l2.d_2 rect = new l2.d_2(centerX - totalWidth, centerY - totalWidth, centerX + totalWidth, centerY + totalWidth);
            float sweepAngle = endAngle - startAngle;
            o2.e_2.R0(drawScope, startTime2, startAngle, sweepAngle, rect.e(), rect.d(), brushValue, new o2.i_2(drawScope.o1(LoaderRenderers.strokeWidth), 0.0F, 0, 0, null, 26), 768);
            LoaderRenderers.drawArrow(drawScope, layerBrush, rect, startTime2, brushValue, args);
        } finally {
            d0.x_2.a(drawContext, drawSize);
        }
        return q80.w_2.a;
    }
}
