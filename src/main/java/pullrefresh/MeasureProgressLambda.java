/*
 * Draw callback for the pull indicator arc. It turns how far the user has pulled into a fraction
 * of the threshold, and from that derives a tension factor, an overshoot term and the arc's start
 * and end angles. It then saves the canvas, rotates about the center and draws the stroked arc,
 * followed by the arrow from DismissHandler.drawArrow, using the same rect, color and alpha. The
 * canvas is restored in a finally block.
 */
package pullrefresh;

import app.core2.CanvasStateHelper;
import com.google.android.recaptcha.internal.cn_2;
import core.Unit;
import drawing.canvas.DrawContextProxy;
import drawing.DrawScope;
import drawing.Stroke;
import functions.Function1;
import geometry.Rect2;
import graphics.DensityScale;
import ranges.MathUtil;
import app.ui7.ColorState;

public final class MeasureProgressLambda implements Function1 {
    public final ColorState progressRatio;
    public final PullRefreshState state;
    public final long timeMs;
    public final DensityScale density;

    public MeasureProgressLambda(PullRefreshState getState, ColorState colorState, long timeMs, DensityScale density) {
        this.state = getState;
        this.progressRatio = colorState;
        this.timeMs = timeMs;
        this.density = density;
    }

    @Override
    public final Object invoke(Object obj) {
        // The DrawScope receiver arrives as the only argument
        DrawScope scope = (DrawScope) obj;

        PullRefreshState state = this.state;
        // Pull fraction. For example, a pulled distance of 60 with a threshold of 80 gives 0.75.
        float v1 = state.getAdjustedDistancePulled() / state.getThreshold();

        // Evaluated as (x * 5) / 3 in float arithmetic
        float tensionFactor = Math.max(Math.min(1.0F, v1) - 0.4F, 0.0F) * 5 / 3;

        // (abs(v1) - 1) clamped to [0, 2]
        float thresholdAccelerator = MathUtil.coerceIn(Math.abs(v1) - 1.0F, 0.0F, 2.0F);

        // Formula: x - (x^2 / 4)
        // Base rotation for the visual track
        float startArcDegrees = (0.4F * tensionFactor + -0.25F + (thresholdAccelerator - (float) Math.pow(thresholdAccelerator, 2) / 4)) * 0.5F;

        // Arc Geometry
        float visualStartDegrees = startArcDegrees * 360;
        // The sweep passed to drawArc is end minus visual start, which is 0.8 * tension * 360 =
        // 288 * tension degrees. For example, tension 0.583 gives about 168 degrees.
        float endArcDegrees = (0.8F * tensionFactor + startArcDegrees) * 360;

        // Tension already lies in [0, 1], so this equals it.
        float controlThickness = Math.min(1.0F, tensionFactor);

        ArcParams arcParams = new ArcParams(startArcDegrees, visualStartDegrees, endArcDegrees, controlThickness);

        // Used as the alpha of both the arc and the arrow.
        float targetRatio = ((Number) this.progressRatio.getValue()).floatValue();

        long center = scope.getCenter();
        DrawContextProxy proxy = scope.getDrawContext();
        long size = proxy.getSize();

        // Save the canvas before rotating
        proxy.getCanvas().save();
        // The try/finally restores the canvas even if drawing throws, so the rotation does not
        // carry over into later draws.
        try {
            proxy.transform.rotate(center, startArcDegrees);

            // Calculate the rect
            float inset = scope.toPx(DismissHandler.arcRadius);
            float strokeWidth = DismissHandler.strokeWidth;
            // Half the stroke plus the radius inset, so the stroke's outer edge sits at that
            // inset. For example, an inset of 20 px and a 6 px stroke give 23.
            float radius = scope.toPx(strokeWidth) / 2.0F + inset;

            // The rect extends radius on each side of the two floats packed in the high and low 32
            // bits of cn_2.c(scope.getSize()).
            Rect2 rect = new Rect2(
                    Float.intBitsToFloat((int)((cn_2.c(scope.getSize()) >> 32)))-radius,
                    Float.intBitsToFloat((int)(cn_2.c(scope.getSize()) & 0xffffffffL))-radius,
                    Float.intBitsToFloat((int)(cn_2.c(scope.getSize()) >> 32))+radius,
                    Float.intBitsToFloat((int)(cn_2.c(scope.getSize()) & 0xffffffffL))+radius);

            // Draw the arc with the calculated start angle, sweep angle and alpha
            DrawScope.drawArc$default(scope, this.timeMs, visualStartDegrees, endArcDegrees - visualStartDegrees, rect.getTopLeft(), rect.getSize(), targetRatio, new Stroke(scope.toPx(strokeWidth), 0.0F, 2, 0, null, 26), 768);

            // Drawn after the arc and still inside the rotated canvas, so the arrow turns with the
            // arc.
            DismissHandler.drawArrow(scope, this.density, rect, this.timeMs, targetRatio, arcParams);
        }
        finally {
            // Pairs with the save above, using the size captured before drawing.
            CanvasStateHelper.restoreLayer(proxy, size);
        }

        return Unit.INSTANCE;
    }
}
