/*
 * Computes arc angles from a progress supplier and the size read from an o2.e_2, then calls sd_2.f
 * twice with the same stroke: first with the track's start, sweep and trackColor, then from 270
 * degrees with the progress sweep and color.
 */
package app.ui6;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ProgressArcRenderer implements Function1 {
    public final Function0 progress;
    public final int strokeCap;
    public final float gapSize;
    public final float strokeWidth;
    public final long trackColor;
    public final o2.i_2 stroke;
    public final long color;

    public ProgressArcRenderer(Function0 progress, int strokeCap, float gapSize, float strokeWidth, long trackColor, o2.i_2 stroke, long color) {
        this.progress = progress;
        this.strokeCap = strokeCap;
        this.gapSize = gapSize;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.stroke = stroke;
        this.color = color;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        o2.e_2 drawScope = (o2.e_2) p1;
        // Progress is read on every invoke; 0.25 gives a sweep of 90 degrees, 1 gives 360.
        float sweep = ((Number) this.progress.invoke()).floatValue() * 360.0f;
        int strokeCap = this.strokeCap;
        float gapSize = this.gapSize;
        // the stroke width widens the gap unless the cap is flat or the area is taller than wide
        float gapSweep = (strokeCap != 0
                && !(Float.intBitsToFloat((int) (drawScope.d() & 0xffffffffL)) > Float.intBitsToFloat((int) (drawScope.d() >> 32)))
                ? gapSize + this.strokeWidth : gapSize) / (float) (drawScope.j1(Float.intBitsToFloat((int) (drawScope.d() >> 32))) * 3.141592653589793) * 360.0f;
        // The gap in degrees is its length over pi times j1 of the width, times 360. With gapSize
        // 4, strokeWidth 4, a non-zero cap and j1 returning 100: 8 / 314.16 * 360 is about 9.17,
        // so with a 90 degree sweep the track starts at 369.17 and spans 360 - 90 - 18.33 =
        // 251.67. Math.min caps the gap at the sweep, so at sweep 0 the track starts at 270 and
        // spans 360.
        float trackStart = Math.min(sweep, gapSweep) + (270.0f + sweep);
        float trackSweep = 360.0f - sweep - Math.min(sweep, gapSweep) * 2;
        long trackColor = this.trackColor;
        o2.i_2 stroke = this.stroke;
        sd_2.f(drawScope, trackStart, trackSweep, trackColor, stroke);
        sd_2.f(drawScope, 270.0f, sweep, this.color, stroke);
        return Unit.INSTANCE;
    }
}
