/*
 * Draws a rectangle in the stored color whose alpha is read from the shared state on every
 * invocation and clamped into 0..1, so a state value of 1.4 draws at 1 and -0.2 draws at 0.
 */
package app.ui6;

import app.ui7.ColorState;
import core.Unit;
import drawing.canvas.DrawScope;
import functions.Function1;
import ranges.MathUtils;

public final class AlphaUpdater implements Function1 {
    public final long color;
    public final ColorState alphaState;

    public AlphaUpdater(long color, ColorState alphaState) {
        this.color = color;
        this.alphaState = alphaState;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        // Reading the state here, not in the constructor, means each draw uses the current value.
        float clamp = MathUtils.clamp(((Number) this.alphaState.getValue()).floatValue(), 0.0f, 1.0f);
        DrawScope.drawRect$default(drawScope, this.color, 0L, 0L, clamp, 118);
        return Unit.INSTANCE;
    }
}
