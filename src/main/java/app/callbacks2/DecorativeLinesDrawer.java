/*
 * Draw callback that passes two shapes to DrawScope.D, each with a Color.f-based colour (factors
 * 0.06 and 0.04) and a radius and centre taken as fractions of the canvas size. Because of this,
 * both shapes follow the canvas when it resizes.
 */
package app.callbacks2;

import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DecorativeLinesDrawer implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        DrawScope $this$Canvas = (DrawScope) obj;
        $this$Canvas.getClass();
        long baseColor = Color.f;
        long color = Color.b(baseColor, 0.06f);
        // the packed size holds the width in the high 32 bits and the height in the low 32 bits
        float radius = Float.intBitsToFloat((int) ($this$Canvas.d() >> 32)) * 0.3f;
        // Example on a 400 by 200 canvas: radius 0.3 × 400 = 120 and centre (0.8 × 400, 0.2 × 200)
        // = (320, 40); both radii depend on the width alone.
        float centerX = Float.intBitsToFloat((int) ($this$Canvas.d() >> 32)) * 0.8f;
        float centerY = Float.intBitsToFloat((int) ($this$Canvas.d() & 4294967295L)) * 0.2f;
        // The x bits are widened to long before the shift so they land in the upper 32 bits; the y
        // bits are masked so sign extension cannot overwrite them.
        long centerXBits = Float.floatToRawIntBits(centerX);
        // the centre is packed the same way: x high, y low
        DrawScope.D($this$Canvas, color, radius, Float.floatToRawIntBits(centerY) & 4294967295L | centerXBits << 32, null, 0, 120);
        long color2 = Color.b(baseColor, 0.04f);
        // On the same 400 by 200 canvas this gives radius 80 and centre (40, 160).
        float radius2 = Float.intBitsToFloat((int) ($this$Canvas.d() >> 32)) * 0.2f;
        float centerX2 = Float.intBitsToFloat((int) ($this$Canvas.d() >> 32)) * 0.1f;
        float centerY2 = Float.intBitsToFloat((int) ($this$Canvas.d() & 4294967295L)) * 0.8f;
        long centerX2Bits = Float.floatToRawIntBits(centerX2);
        DrawScope.D($this$Canvas, color2, radius2, Float.floatToRawIntBits(centerY2) & 4294967295L | centerX2Bits << 32, null, 0, 120);
        return Unit.INSTANCE;
    }
}
