/*
 * Graphics-layer block that reads three State values each time it runs, so the layer follows their
 * latest values. Rotation feeds r, scale feeds both k and v, alpha feeds c, and p gets a value
 * derived from density.
 */
package app.callbacks2;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScaleStateApplier implements Function1 {
    public final State rotation;
    public final State scale;
    public final State alpha;

    public ScaleStateApplier(State rotation, State scale, State alpha) {
        this.rotation = rotation;
        this.scale = scale;
        this.alpha = alpha;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
        graphicsLayer.getClass();
        graphicsLayer.r(((Number) this.rotation.getValue()).floatValue());
        State scale = this.scale;
        graphicsLayer.k(((Number) scale.getValue()).floatValue());
        graphicsLayer.v(((Number) scale.getValue()).floatValue());
        graphicsLayer.c(((Number) this.alpha.getValue()).floatValue());
        // Density times 12 turns a fixed 12 into pixels; density 2.5 gives 30.
        graphicsLayer.p(graphicsLayer.getDensity() * 12.0f);
        return Unit.INSTANCE;
    }
}
